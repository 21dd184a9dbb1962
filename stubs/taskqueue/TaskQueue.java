// Stand-in for an internal piece of a download SDK (its task queue), which the build does not have.
// Used only by a merged case of app.concurrent.TaskRunner that the app's own code never constructs.
package taskqueue;

import java.util.concurrent.ConcurrentLinkedQueue;

public class TaskQueue {
    public final ConcurrentLinkedQueue<Object> tasks = new ConcurrentLinkedQueue<>();
}
