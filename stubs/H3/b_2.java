// Stand-in for an internal piece of Firebase's datatransport runtime (SynchronizationGuard's
// critical section), which the build does not have. Used only by merged cases of
// app.dispatch.SwitchingCallback (kinds 4, 5, 6 and the default execute case) that the app's own
// code never constructs.
package H3;

public interface b_2 {
    Object execute();
}
