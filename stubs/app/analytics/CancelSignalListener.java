// Stand-in for an internal piece of ExoPlayer (a DefaultAnalyticsCollector listener-event lambda),
// which the build cannot reach. Used only by a merged case of app.media.util.DispatchTask that the
// app's own code never constructs.
package app.analytics;

public class CancelSignalListener {
    /** Which analytics callback the event stands for. */
    public final int kind;

    public CancelSignalListener(int kind) {
        this.kind = kind;
    }
}
