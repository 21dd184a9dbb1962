/*
 * Runs tasks one after another over any delegate executor. Submissions go into a single queue
 * whose monitor also guards the state and run counter, and one shared TaskRunner worker is handed
 * to the delegate to drain that queue. execute and the worker both read and change state and
 * runCount, and those values decide whether a new submission dispatches the worker or only
 * enqueues.
 */
package app.concurrent;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

/**
 * Runs submitted tasks one at a time, in submission order, on the delegate executor.
 */
public final class SequentialExecutor implements Executor {
    public static final Logger LOGGER = Logger.getLogger(SequentialExecutor.class.getName());
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public final TaskRunner worker;
    public final Executor delegate;
    // 1 = idle, 2 = queuing, 3 = queued, 4 = running
    public int state = 1;
    /**
     * The worker bumps this each time it starts draining, so execute can tell whether a worker
     * began after its own dispatch.
     */
    public long runCount = 0;

    public SequentialExecutor(Executor executor) {
        this.worker = new TaskRunner(this);
        this.delegate = (Executor) Preconditions.checkNotNull(executor);
    }

    @Override
    public final void execute(Runnable runnable) {
        Preconditions.checkNotNull(runnable);
        long submittedRunCount;
        Runnable wrappedTask;
        synchronized (this.queue) {
            // A worker is already scheduled or draining and will poll this task before going idle,
            // so no new dispatch is needed.
            if (this.state == 4 || this.state == 3) {
                this.queue.add(runnable);
                return;
            }
            submittedRunCount = this.runCount;
            wrappedTask = new TaskWrapper(runnable, 0);
            this.queue.add(wrappedTask);
            this.state = 2;
        }
        try {
            this.delegate.execute(this.worker);
        } catch (RuntimeException | Error e) {
            synchronized (this.queue) {
                boolean removed = (this.state == 1 || this.state == 2) && this.queue.removeLastOccurrence(wrappedTask);
                // A rejection is swallowed when a running worker has already taken the task.
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
            }
            return;
        }
        // QUEUED is set only if no worker began since this dispatch, so later submissions append
        // instead of dispatching again.
        if (this.state != 2) {
            return;
        }
        synchronized (this.queue) {
            if (this.runCount == submittedRunCount && this.state == 2) {
                this.state = 3;
            }
        }
    }

    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.delegate + "}";
    }
}
