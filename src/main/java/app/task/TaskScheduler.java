package app.task;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs delayed tasks on the main thread; a task that has not run yet can be cancelled.
 */
public final class TaskScheduler {
    private static volatile TaskScheduler instance;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static TaskScheduler getInstance() {
        if (instance == null) {
            synchronized (TaskScheduler.class) {
                if (instance == null) {
                    instance = new TaskScheduler();
                }
            }
        }
        return instance;
    }

    public void postDelayed(Runnable task, long delayMillis) {
        this.handler.postDelayed(task, Math.max(0L, delayMillis));
    }

    public void cancel(Runnable task) {
        if (task != null) {
            this.handler.removeCallbacks(task);
        }
    }
}
