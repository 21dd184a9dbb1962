package com.lanvedor.web.dual.app.scanner.helper;

import android.app.Activity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import screen.ScreenUtils;

/** Small helpers of the direct chat fragment: the keyboard, coroutine launch and lazy values. */
public final class FileShareUtils {
    private FileShareUtils() {
    }

    /** Hides the soft keyboard of the activity's focused view. */
    public static void hideKeyboard(Activity activity) {
        ScreenUtils.hideKeyboard(activity);
    }

    /**
     * Launches block in scope. As with Kotlin's default arguments, mask bit 1 stands for the
     * default context (none added) and bit 2 for the default start.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int mask, Object unused) {
        // For example, mask 3 ignores both the context and the start passed in, and mask 0 uses
        // both. The last argument is never read.
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** A value made by initializer on first use (synchronized). */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
