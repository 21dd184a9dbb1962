// Stand-in for an internal piece of Firebase (datatransport / messaging), which the build does
// not have. Used only by a merged case of app.dispatch.SwitchingCallback (then(Task)) that the
// app's own code never constructs.
package Fa;

public class P {
}
