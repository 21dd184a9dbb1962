// Stand-in for an internal piece of Firebase datatransport (the work initializer that schedules
// pending uploads under its guard), which the build does not have. Used only by a merged case of
// app.listener.DispatchRunnable that the app's own code never constructs.
package schedule;

public class TaskScheduler {
    /** The guard (an executor.TaskExecutor) the scheduling runs under. */
    public Object executor;
}
