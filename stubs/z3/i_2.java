// Stand-in for an internal piece of Firebase's datatransport runtime (a transport context: the
// backend, its extras and the priority), which the build does not have. Used only by merged cases
// of app.media.StoreTask that the app's own code never constructs.
package z3;

public class i_2 {
    public final String a;
    public final byte[] b;
    public final w3.c c;

    public i_2(String a, byte[] b, w3.c c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
