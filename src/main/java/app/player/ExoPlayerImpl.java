package app.player;

import com.google.android.exoplayer2.ExoPlayer;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A player as the app drives it: the ExoPlayer underneath, whether it plays as soon as it is
 * ready, the controller that hands that flag to the ExoPlayer, and the listeners told about it.
 */
public final class ExoPlayerImpl {
    public final ExoPlayer exoPlayer;
    public boolean playWhenReady;
    public final Controller controller;
    /**
     * Copy-on-write so listeners can be added or removed while they are being told.
     */
    public final CopyOnWriteArraySet<PlayerListener> listeners = new CopyOnWriteArraySet<>();

    public ExoPlayerImpl(ExoPlayer exoPlayer) {
        this.exoPlayer = exoPlayer;
        // Starts equal to the ExoPlayer's flag; nothing here keeps the two in step later.
        this.playWhenReady = exoPlayer.getPlayWhenReady();
        this.controller = new Controller(exoPlayer);
    }

    /** Hands the play-when-ready flag to the ExoPlayer. */
    public static final class Controller {
        public final ExoPlayer exoPlayer;

        public Controller(ExoPlayer exoPlayer) {
            this.exoPlayer = exoPlayer;
        }

        public void notifyPlayWhenReady(boolean playWhenReady) {
            // Only the ExoPlayer changes here; the playWhenReady field and the listeners are not
            // touched.
            exoPlayer.setPlayWhenReady(playWhenReady);
        }
    }
}
