package threads;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the worker threads of a background executor: each runs its task at the given Android
 * thread priority (android.os.Process), so the work keeps out of the way of the UI thread.
 */
public final class PriorityThreadFactory implements ThreadFactory {
    public final int priority;

    public PriorityThreadFactory(int priority) {
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(() -> {
            // Set inside the new thread, because setThreadPriority without a thread id applies to
            // the calling thread. Every worker shares one name.
            Process.setThreadPriority(priority);
            runnable.run();
        }, "shared-worker");
    }
}
