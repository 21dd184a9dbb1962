package app.media.util;

import app.player.PlayerListener;

/**
 * Told to a listener after a round of events, with the ids of the events it received.
 */
public interface IterationFinishedEvent {
    /**
     * flags holds only the ids this listener received in this round.
     */
    void invoke(PlayerListener listener, EventFlags flags);
}
