// Stand-in for an internal piece of Firebase's datatransport runtime (the client metrics builder),
// which the build does not have. Used only by merged cases of app.dispatch.SwitchingCallback
// (kind 4) and app.media.StoreTask that the app's own code never constructs.
package T5;

import java.util.List;

public class s_2 {
    public final int kind;
    public final boolean flag;
    /** The time window. */
    public Object c;
    /** The log source metrics. */
    public List d_3;
    /** The global metrics. */
    public Object e;
    /** The app namespace. */
    public String b_4;

    public s_2(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
