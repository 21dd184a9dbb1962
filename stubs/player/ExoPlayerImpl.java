// Stand-in for an internal piece of ExoPlayer (com.google.android.exoplayer2.ExoPlayerImpl, package-
// private), which the build cannot reach. Used only by merged cases (among them
// ads.mediation.TaskRunnable's audio focus case) that the app's own code never constructs; the
// app plays through the public ExoPlayer API.
package player;

import analytics.AnalyticsCollector;

public class ExoPlayerImpl {
    /** Where the player's analytics events go. */
    public final AnalyticsCollector analyticsCollector = new AnalyticsCollector();
    /** The player's listeners. */
    public final java.util.concurrent.CopyOnWriteArraySet listeners = new java.util.concurrent.CopyOnWriteArraySet<>();
    /** The video output (surface or view) that the player renders to; null while it has none. */
    public Object currentSource;

    /** Whether the player should play once it is ready. */
    public boolean playWhenReady;
    /** Whether playback is held back (audio focus lost for a while). */
    public boolean playbackSuppressed;

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /**
     * Applies an audio focus command (1 play, 0 wait for focus, -1 do not play) to the wanted
     * play state; reason is why playWhenReady changes.
     */
    public void updatePlayWhenReady(int playerCommand, int reason, boolean playWhenReady) {
        // This stub ignores reason and tells no listener, unlike ExoPlayer.
        this.playWhenReady = playWhenReady && playerCommand != -1;
        this.playbackSuppressed = playWhenReady && playerCommand != 1;
    }
}
