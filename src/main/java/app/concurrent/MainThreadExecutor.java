/*
 * Singleton executor that posts each runnable to a handler on the main looper, so every submitted
 * task runs later on the main thread.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    public static final Handler mainHandler;

    static {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
