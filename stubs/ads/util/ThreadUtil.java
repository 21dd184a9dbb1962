// Stand-in for an internal piece of the Vungle (Liftoff) ads SDK (its thread helper), which the
// build does not have. Used only by the SDK's own classes in ads.runtime, which the app's own code
// never constructs.
package ads.util;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtil {
    public static final ThreadUtil INSTANCE = new ThreadUtil();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ThreadUtil() {
    }

    /** Runs the task at once on the main thread, else posts it there. */
    public void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }
}
