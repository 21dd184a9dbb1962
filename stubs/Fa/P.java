// Stand-in for an internal piece of Firebase (datatransport's event builder), which the build does
// not have. Used only by merged cases of app.dispatch.SwitchingCallback (then(Task)) and
// app.media.StoreTask (kind 3) that the app's own code never constructs.
package Fa;

import java.util.Map;

public class P {
    /** Transport name. */
    public String a;
    /** Event code, or null. */
    public Integer b;
    /** Encoded payload. */
    public z3.l_2 c;
    /** Event time, ms since the epoch. */
    public long d_3;
    /** Uptime at the event, ms. */
    public long e;
    /** Metadata. */
    public Map f;

    /** Builds the event from the fields set. */
    public z3.h_2 c() {
        // Unset times give 0 here; Firebase throws instead.
        if (a == null || c == null) {
            throw new IllegalStateException("Missing required properties: transportName or encodedPayload");
        }
        return new z3.h_2(a, b, c, d_3, e, f);
    }
}
