// Stand-in for an internal piece of Firebase (a component interface handed over through a
// deferred provider), which the build does not have. Used only by a merged case of
// app.dispatch.SwitchingCallback that the app's own code never constructs.
package y5;

public interface a_2 {
}
