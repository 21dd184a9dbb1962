package dispatch;

import android.os.Handler;
import android.os.Looper;

/**
 * The main-thread handler that app-wide tasks (such as the app-open ad's retry and dialog tasks)
 * are posted to and removed from.
 */
public final class Dispatcher {
    private static volatile Handler instance;

    private Dispatcher() {
    }

    /**
     * The handler is bound to the main looper, so posted tasks run on the main thread whichever
     * thread posts them.
     */
    public static Handler getInstance() {
        if (instance == null) {
            // The volatile field plus the second check mean only one handler is ever created.
            synchronized (Dispatcher.class) {
                if (instance == null) {
                    instance = new Handler(Looper.getMainLooper());
                }
            }
        }
        return instance;
    }
}
