// Stand-in for an internal piece of Firebase's datatransport runtime (a transport context: the
// backend, its extras and the priority), which the build does not have. Used only by a merged case
// of app.dispatch.SwitchingCallback (the default execute case) that the app's own code never
// constructs.
package z3;

public class o_2 {
    public final String backendName;
    public final byte[] extras;
    public final int priority;

    public o_2(String backendName, byte[] extras, int priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
