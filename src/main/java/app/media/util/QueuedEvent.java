package app.media.util;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * An event queued by ListenerSet.queueEvent: run tells it to the listeners that were registered
 * when it was queued.
 */
public final class QueuedEvent implements Runnable {
    public final CopyOnWriteArraySet listeners;
    public final int eventId;
    public final ListenerEvent event;
    public final int kind;

    public QueuedEvent(CopyOnWriteArraySet listeners, int eventId, ListenerEvent event, int kind) {
        this.listeners = listeners;
        this.eventId = eventId;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        // CopyOnWriteArraySet iterates a snapshot, so listeners added or removed during the loop
        // do not disturb it.
        for (Object holder : listeners) {
            ((ListenerHolder) holder).invoke(eventId, event);
        }
    }
}
