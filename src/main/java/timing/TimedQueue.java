package timing;

import java.util.ArrayList;
import java.util.List;

/**
 * A named queue of timed tasks on one scheduler. Its tasks run one at a time, in the order of their
 * next run time; activeTask is the one running now.
 */
public final class TimedQueue {
    public final TaskScheduler scheduler;
    public final String name;
    public final List<TimedTask> tasks = new ArrayList<>();
    public TimedTask activeTask;

    public TimedQueue(TaskScheduler scheduler, String name) {
        this.scheduler = scheduler;
        this.name = name;
    }

    /** Queues the task to run once delayNanos have passed, and wakes the scheduler. */
    public void schedule(TimedTask task, long delayNanos) {
        synchronized (scheduler) {
            // Ties the task to this queue; runTask and awaitNextTask find the queue through it.
            task.queue = this;
            // The delay counts from now. Scheduling a task already queued moves it instead of
            // adding a copy.
            scheduler.enqueue(this, task, System.nanoTime() + delayNanos);
        }
    }
}
