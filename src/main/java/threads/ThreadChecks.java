/*
 * Guards code that may only run on the main thread.
 */
package threads;

import android.os.Looper;

/**
 * Thread assertions.
 */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void assertMainThread() {
        // A thread with no looper gets null here, so it fails too.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
