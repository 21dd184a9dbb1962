// Stand-in for an internal piece of Firebase components (Provider), which the build does not
// have. Used by merged cases of app.dispatch.SwitchingCallback and app.ads4.CallbackRunnable that
// the app's own code never constructs.
package M5;

public interface b_2 {
    Object get();
}
