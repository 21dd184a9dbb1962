package app.media.util;

import app.player.PlayerListener;

/**
 * One event, told to each listener of a ListenerSet.
 */
public interface ListenerEvent {
    /**
     * Called once for each listener that is not released.
     */
    void invoke(PlayerListener listener);
}
