// Stand-in for an internal piece of ExoPlayer (com.google.android.exoplayer2.ExoPlayerImpl, package-
// private), which the build cannot reach. Used only by merged cases that the app's own code never
// constructs; the app plays through the public ExoPlayer API.
package player;

import analytics.AnalyticsCollector;

public class ExoPlayerImpl {
    /** Where the player's analytics events go. */
    public final AnalyticsCollector analyticsCollector = new AnalyticsCollector();
    /** The player's listeners. */
    public final java.util.concurrent.CopyOnWriteArraySet<Object> listeners = new java.util.concurrent.CopyOnWriteArraySet<>();
}
