// Stand-in for an internal piece of an SDK that the build does not have (an action run later),
// used only by a merged case of app.dispatch2.DispatchTask (kind 1) that the app's own code never
// constructs.
package pending;

public interface PendingAction {
    void perform();
}
