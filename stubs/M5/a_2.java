// Stand-in for an internal piece of Firebase components (Deferred.DeferredHandler: told once a
// deferred component's provider is available), which the build does not have. Used by merged
// cases of app.dispatch.SwitchingCallback and app.ads4.CallbackRunnable that the app's own code
// never constructs.
package M5;

public interface a_2 {
    void e(b_2 provider);
}
