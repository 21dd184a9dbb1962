// Stand-in for an internal piece of an SDK that the build does not have (a config value handed on
// unchanged). Used only by a merged case of app.dispatch.SwitchingCallback (kind 23) that the
// app's own code never constructs.
package X3;

public class q {
}
