/*
 * Runs as a started, unbound service that hands each start intent to a background coroutine and
 * returns at once.
 */
package com.lanvedor.web.dual.app.scanner.services;

import kotlin.jvm.internal.Intrinsics;

import pool.Pool;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import strings.ByteStringDecoder;

import java.nio.charset.StandardCharsets;

import tasks.ServiceCommandBlock;
import kotlinx.coroutines.CoroutineStart;

public final class MainLitePalService extends Service {

    /**
     * Static, so every instance of the service shares one pool, built when the class loads with 25
     * passed to it.
     */
    public static final Pool byteCache;

    static {
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        byteCache = new Pool(25);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        byte[] b69 = {};
        byte[] key69 = {};
        int index = 0;
        int keyIndex = 0;
        // Decodes the tag in place with a repeating-key XOR, wrapping the key index back to zero
        // when it runs past the key.
        while (index < b69.length) {
            if (keyIndex >= key69.length) {
                keyIndex = 0;
            }
            b69[index] ^= key69[keyIndex];
            index++;
            keyIndex++;
        }
        String tag = new String(b69, StandardCharsets.UTF_8);

        // Rejects a null intent before any work is queued, using the decoded tag in the failure.
        Intrinsics.checkNotNullParameter(intent, tag);

        // Launched in GlobalScope on the IO dispatcher, so the work is not tied to the service and
        // is not cancelled when the service stops.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ServiceCommandBlock(intent, null));
        // After killing the service, the system will not recreate it unless new start intents are
        // pending.
        return START_NOT_STICKY;
    }
}
