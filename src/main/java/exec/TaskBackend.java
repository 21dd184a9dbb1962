package exec;

import java.util.concurrent.Executor;

/** The executor whose threads run a task scheduler's runnables. */
public final class TaskBackend {
    public final Executor executor;

    /**
     * Holds the executor only. Its threads and shutdown belong to whoever made it.
     */
    public TaskBackend(Executor executor) {
        this.executor = executor;
    }
}
