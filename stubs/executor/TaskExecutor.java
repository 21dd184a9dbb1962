// Stand-in for an internal piece of Firebase datatransport (the synchronization guard that runs a
// critical section), which the build does not have. Used only by a merged case of
// app.listener.DispatchRunnable that the app's own code never constructs.
package executor;

public interface TaskExecutor {
    /** Runs the given critical section under the guard and returns its result. */
    Object execute(Object criticalSection);
}
