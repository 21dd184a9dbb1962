// Stand-in for an internal piece of an SDK the build does not have (a job waiting to be started).
// Used only by a merged case of app.listener.DispatchRunnable that the app's own code never
// constructs.
package jobs;

public class PendingJob {
    public Runnable work;
}
