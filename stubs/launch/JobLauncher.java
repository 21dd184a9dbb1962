// Stand-in for an internal piece of an SDK the build does not have (the starter of a pending job).
// Used only by a merged case of app.listener.DispatchRunnable that the app's own code never
// constructs.
package launch;

import jobs.PendingJob;

public final class JobLauncher {
    /** Starts the job's work, if it has any. */
    public static void launch(PendingJob job) {
        if (job.work != null) {
            job.work.run();
        }
    }
}
