// Stand-in for an internal piece of an SDK the build does not have (an action that is posted to run
// later). Used only by a merged case of app.listener.DispatchRunnable that the app's own code never
// constructs.
package delay;

public class DelayedAction {
    public Runnable action;

    /** Runs the held action, if any. */
    public static void perform(DelayedAction delayed) {
        if (delayed.action != null) {
            delayed.action.run();
        }
    }
}
