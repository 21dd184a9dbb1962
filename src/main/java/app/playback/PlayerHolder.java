package app.playback;

import app.player.ExoPlayerImpl;

/**
 * Holds a player for code that gets to it through its holder; inner is the holder that owns the
 * player (this one, unless it wraps another).
 */
public final class PlayerHolder {
    public final PlayerHolder inner;
    public final ExoPlayerImpl player;

    public PlayerHolder(ExoPlayerImpl player) {
        // A holder made from a player owns it itself.
        this.inner = this;
        this.player = player;
    }

    /**
     * Shares the player; inner is the holder given, not that holder's own inner.
     */
    public PlayerHolder(PlayerHolder inner) {
        this.inner = inner;
        this.player = inner.player;
    }
}
