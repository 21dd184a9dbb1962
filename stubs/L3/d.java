// Stand-in for an internal piece of ExoPlayer: DefaultAnalyticsCollector's event times by event
// flag, a private field there. Used only by a merged case of app.dispatch.SwitchingCallback
// (kind 13) that the app's own code never constructs.
package L3;

import android.util.SparseArray;

public class d {
    public final SparseArray d = new SparseArray<>();
}
