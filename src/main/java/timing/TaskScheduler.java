package timing;

import exec.TaskBackend;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * Hands the due tasks of its queues to the runnables that its backend's executor runs. A task's
 * lastRunTime holds its next run time (System.nanoTime); computeInterval runs it once and gives
 * the delay in nanoseconds before its next run, or -1 to run it no more.
 */
public final class TaskScheduler {
    public static final Logger LOGGER = Logger.getLogger(TaskScheduler.class.getName());

    public final TaskBackend backend;
    public final List<TimedQueue> readyQueues = new ArrayList<>();

    public TaskScheduler(TaskBackend backend) {
        this.backend = backend;
    }

    /** Called holding this monitor: puts the task in its queue by run time. */
    void enqueue(TimedQueue queue, TimedTask task, long runAtNanos) {
        // Removing first keeps a rescheduled task from being in the queue twice.
        queue.tasks.remove(task);
        task.lastRunTime = runAtNanos;
        int at = 0;
        // Times are compared by difference so that nanoTime wraparound still orders correctly.
        // Using <= places the task after others with the same time, so equal times run in the
        // order queued.
        while (at < queue.tasks.size() && queue.tasks.get(at).lastRunTime - runAtNanos <= 0) {
            at++;
        }
        queue.tasks.add(at, task);
        // A queue is ready only while none of its tasks runs. runTask puts it back afterwards, so
        // each queue runs one task at a time.
        if (queue.activeTask == null && !readyQueues.contains(queue)) {
            readyQueues.add(queue);
        }
        // Wakes awaitNextTask so it recomputes its wait in case this task is now the earliest.
        notifyAll();
    }

    /**
     * Called holding this monitor. Takes the earliest task of the ready queues once its time has
     * come, waiting for it; null when no queue has a task.
     */
    public TimedTask awaitNextTask() {
        while (true) {
            if (readyQueues.isEmpty()) {
                return null;
            }
            long now = System.nanoTime();
            TimedTask next = null;
            for (TimedQueue queue : readyQueues) {
                // Only the head of each ready queue competes. A queue is listed here only while it
                // holds tasks, so get(0) has an element.
                TimedTask first = queue.tasks.get(0);
                if (next == null || first.lastRunTime - next.lastRunTime < 0) {
                    next = first;
                }
            }
            long waitNanos = next.lastRunTime - now;
            if (waitNanos <= 0) {
                TimedQueue queue = next.queue;
                queue.tasks.remove(next);
                readyQueues.remove(queue);
                queue.activeTask = next;
                // -1 marks the task as running, not waiting.
                next.lastRunTime = -1L;
                return next;
            }
            try {
                // The wait is split into milliseconds and the remaining nanoseconds, so 2,500,000
                // ns becomes wait(2, 500000). Waiting releases the monitor, and the loop
                // recomputes after any wakeup.
                wait(waitNanos / 1000000L, (int) (waitNanos % 1000000L));
            } catch (InterruptedException e) {
                // An interrupt ends the wait like having no task.
                return null;
            }
        }
    }

    /** Runs the task once on this thread, then queues its next run if it asks for one. */
    public static void runTask(TaskScheduler scheduler, TimedTask task) {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        thread.setName(task.name);
        long delay = -1L;
        try {
            // If computeInterval throws, delay stays -1. The task is then not rescheduled, but its
            // queue is still freed below.
            delay = task.computeInterval();
        } finally {
            synchronized (scheduler) {
                TimedQueue queue = task.queue;
                queue.activeTask = null;
                if (delay != -1L) {
                    // The next run counts from the end of this one.
                    scheduler.enqueue(queue, task, System.nanoTime() + delay);
                } else if (!queue.tasks.isEmpty() && !scheduler.readyQueues.contains(queue)) {
                    scheduler.readyQueues.add(queue);
                    scheduler.notifyAll();
                }
            }
            // The thread name is restored even when the task throws.
            thread.setName(oldName);
        }
    }
}
