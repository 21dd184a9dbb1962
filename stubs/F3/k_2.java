// Stand-in for an internal piece of Firebase's datatransport runtime (the uploader step that holds
// the event store in i), which the build does not have. Used only by a merged case of
// app.dispatch.SwitchingCallback (kind 6) that the app's own code never constructs.
package F3;

public class k_2 {
    public Object i;
}
