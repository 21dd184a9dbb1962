package app.concurrent;

/**
 * Wraps a submitted task in a fresh object, so that each submission has its own identity.
 * Kind 0 is the SequentialExecutor's submission wrapper: it runs the task and reports it.
 */
public final class TaskWrapper implements Runnable {
    public final Runnable task;
    public final int kind;

    /**
     * A new wrapper per submission, so two submissions of the same task stay distinct.
     */
    public TaskWrapper(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        // Delegates to the task, so the wrapper appears as the wrapped task in logs.
        return this.task.toString();
    }
}
