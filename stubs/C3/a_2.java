// Stand-in for an internal piece of Firebase's datatransport runtime (the client metrics that are
// uploaded with the drop counts), which the build does not have. Used only by a merged case of
// app.dispatch.SwitchingCallback (kind 4) that the app's own code never constructs.
package C3;

import java.util.List;

public class a_2 {
    /** Read to load the class before the metrics are built; no metrics carry it. */
    public static final int e = 0;

    public final Object window;
    /** Per log source: the drop counts by reason. */
    public final List logSourceMetrics;
    public final Object globalMetrics;
    public final String appNamespace;

    public a_2(Object window, List logSourceMetrics, Object globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
