package com.lanvedor.web.dual.app.scanner.services;

import F9.l_2;

import pool.Pool;

import Q9.C;
import Q9.K;
import Q9.X;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import strings.ByteStringDecoder;

import java.nio.charset.StandardCharsets;

import tasks.ServiceCommandBlock;

public final class MainLitePalService extends Service {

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
        while (index < b69.length) {
            if (keyIndex >= key69.length) {
                keyIndex = 0;
            }
            b69[index] ^= key69[keyIndex];
            index++;
            keyIndex++;
        }
        String tag = new String(b69, StandardCharsets.UTF_8);

        l_2.f(intent, tag);

        C.t(X.a, K.b, 0, new ServiceCommandBlock(intent, null), 2);
        return START_NOT_STICKY;
    }
}
