package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks off the main thread on a small worker pool, or on the main thread through its
 * Handler.
 */
public final class TaskExecutor {
    /**
     * volatile so that the double-checked getInstance never sees a half-built executor.
     */
    private static volatile TaskExecutor instance;

    /**
     * Bound to the main looper, so its posts run on the main thread whichever thread calls.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * At most two workers; further tasks queue until one is free.
     */
    public final ExecutorService workers = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "task-executor");
        // Daemon threads do not keep the process alive for queued work.
        thread.setDaemon(true);
        return thread;
    });

    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    /** Runs the task on a worker thread. */
    public void post(Runnable task) {
        workers.execute(task);
    }

    /** Same as post. */
    public void execute(Runnable task) {
        workers.execute(task);
    }

    /** Same as post. */
    public void runInBackground(Runnable task) {
        workers.execute(task);
    }

    /** Posts the task to the main thread. */
    public void postToMain(Runnable task) {
        mainHandler.post(task);
    }

    /** Runs the task at once when called on the main thread, else posts it there. */
    public void runOnMain(Runnable task) {
        // On the main thread the task runs at once, before runOnMain returns; from other threads
        // it runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    public boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
