// Stand-in for an internal piece of a download SDK (one queued task), which the build does not have.
// Used only by a merged case of app.concurrent.TaskRunner that the app's own code never constructs.
package tasks;

import taskqueue.TaskQueue;

public class DownloadTask {
    /** The queue the task belongs to. */
    public final TaskQueue queue;

    public DownloadTask(TaskQueue queue) {
        this.queue = queue;
    }
}
