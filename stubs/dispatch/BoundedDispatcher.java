// Stand-in for an internal piece of kotlinx.coroutines (its LimitedDispatcher, internal to the
// library), which the build cannot reach. Used only by a merged case of app.concurrent.TaskRunner
// that the app's own code never constructs. Tasks queue here and run on the underlying
// dispatcher, one at a time.
package dispatch;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class BoundedDispatcher extends CoroutineDispatcher {
    /** The dispatcher the queued tasks run on. */
    public final CoroutineDispatcher dispatcher;
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final AtomicBoolean running = new AtomicBoolean(false);

    public BoundedDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** The next queued task, or null when none is left (the worker then stops). */
    public Runnable nextTask() {
        Runnable task = queue.poll();
        if (task == null) {
            running.set(false);
            // A task queued while stopping is picked up here.
            if (!queue.isEmpty() && running.compareAndSet(false, true)) {
                return queue.poll();
            }
        }
        return task;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        if (running.compareAndSet(false, true)) {
            dispatcher.dispatch(this, () -> {
                Runnable task = nextTask();
                // Drains the whole queue; the kotlinx worker yields after 16 tasks.
                while (task != null) {
                    task.run();
                    task = nextTask();
                }
            });
        }
    }
}
