// Stand-in for an internal piece of ExoPlayer (a DefaultAnalyticsCollector listener-event lambda),
// which the build cannot reach. Used only by merged cases that the app's own code never constructs.
package analytics;

public class Event {
    /** Which analytics callback the event stands for. */
    public final int kind;

    public Event(int kind) {
        this.kind = kind;
    }
}
