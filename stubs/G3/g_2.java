// Stand-in for an internal piece of Firebase's datatransport runtime (the event store's function
// type), which the build does not have. Used only by merged cases of
// app.dispatch.SwitchingCallback (kinds 8, 23 and the default apply case) that the app's own code
// never constructs.
package G3;

public interface g_2 {
    Object apply(Object input);
}
