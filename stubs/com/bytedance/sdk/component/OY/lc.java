// Stand-in for an internal piece of the Pangle (bytedance) ad SDK, which the build does not have:
// its shared thread pools, used only by merged cases of app.dispatch2.DispatchTask (kinds 12, 14)
// that the app's own code never constructs.
package com.bytedance.sdk.component.OY;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class lc {
    private static ExecutorService io;

    private lc() {
    }

    /** The shared I/O pool. */
    public static synchronized ExecutorService lk() {
        if (io == null) {
            io = Executors.newCachedThreadPool();
        }
        return io;
    }

    /** Runs a task on the shared I/O pool. */
    public static void LD(Runnable task) {
        lk().execute(task);
    }
}
