// Stand-in for an internal piece of Firebase's datatransport runtime (an encoded payload: its
// encoding and bytes), which the build does not have. Used only by merged cases of
// app.media.StoreTask that the app's own code never constructs.
package z3;

public class l_2 {
    public final w3.b_2 a;
    public final byte[] b;

    public l_2(w3.b_2 a, byte[] b) {
        this.a = a;
        this.b = b;
    }
}
