// Stand-in for an internal piece of Firebase's datatransport runtime (an event: transport name,
// code, payload, times and metadata), which the build does not have. Used only by merged cases of
// app.media.StoreTask that the app's own code never constructs.
package z3;

import java.util.Map;

public class h_2 {
    public final String a;
    public final Integer b;
    public final l_2 c;
    /** Event time, ms since the epoch. */
    public final long d;
    /** Uptime at the event, ms. */
    public final long e;
    public final Map f;

    public h_2(String a, Integer b, l_2 c, long d, long e, Map f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
