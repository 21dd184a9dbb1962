// Stand-in for an internal piece of Firebase (a value handed on as a task result), which the build
// does not have. Used only by a merged case of app.dispatch.SwitchingCallback (then(Object)) that
// the app's own code never constructs.
package X5;

public class f_2 {
}
