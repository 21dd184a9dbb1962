package app.media.util;

import app.player.PlayerListener;

/**
 * One listener of a ListenerSet with the event ids it received since its last iteration-finished
 * event; a released holder receives nothing more.
 */
public final class ListenerHolder {
    public final PlayerListener listener;
    public EventFlags.Builder flagsBuilder = new EventFlags.Builder();
    public boolean needsIterationFinishedEvent;
    public boolean released;

    public ListenerHolder(PlayerListener listener) {
        this.listener = listener;
    }

    /** Tells the listener the event; an id of -1 is not recorded. */
    public void invoke(int eventId, ListenerEvent event) {
        // A released holder neither records nor delivers.
        if (!released) {
            if (eventId != -1) {
                flagsBuilder.add(eventId);
            }
            // Set even for id -1, so an unrecorded event still brings an iteration-finished call.
            needsIterationFinishedEvent = true;
            event.invoke(listener);
        }
    }

    /** Tells the listener that a round of events ended, once per round. */
    public void iterationFinished(IterationFinishedEvent event) {
        if (!released && needsIterationFinishedEvent) {
            EventFlags flags = flagsBuilder.build();
            // A fresh builder each round; the flags already built are a clone and stay as they
            // are.
            flagsBuilder = new EventFlags.Builder();
            // Cleared before the call, so events told during it belong to the next round.
            needsIterationFinishedEvent = false;
            event.invoke(listener, flags);
        }
    }
}
