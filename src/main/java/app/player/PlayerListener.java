package app.player;

/**
 * Told when the player's play-when-ready flag changes.
 */
public interface PlayerListener {
    /**
     * Gets the new value of the flag.
     */
    void onPlayWhenReadyChanged(boolean playWhenReady);
}
