// Stand-in for an internal piece of Firebase's datatransport runtime (the dropped-event counts of
// one log source), which the build does not have. Used only by merged cases of app.media.StoreTask
// that the app's own code never constructs.
package C3;

import java.util.List;

public class e {
    /** Read to load the class before the metrics are built; no metrics carry it. */
    public static final int c = 0;

    public final String logSource;
    /** The drop counts ({@link d}) of this log source. */
    public final List logEventDropped;

    public e(String logSource, List logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }
}
