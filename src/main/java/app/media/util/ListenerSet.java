/*
 * Keeps a set of player listeners and delivers events to them in order. queueEvent snapshots the
 * current listeners with each event. flushEvents moves queued events to a flushing deque, posts
 * message 0 to the front of the handler queue unless one is pending, and runs the events in order.
 * release marks each holder released, sends a last event to holders that need one, and empties the
 * set.
 */
package app.media.util;

import app.player.PlayerListener;

import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet {
    public final HandlerWrapper handler;
    public final IterationFinishedEvent listener;
    /**
     * Events queued since the last flush.
     */
    public final ArrayDeque queuedEvents;
    /**
     * Events being run; non-empty while a flush is draining.
     */
    public final ArrayDeque flushingEvents;
    public final Clock clock;
    public final CopyOnWriteArraySet listeners;
    /**
     * Set once release has run.
     */
    public boolean released;

    public ListenerSet(Looper looper, Clock clock, IterationFinishedEvent iterationFinishedEvent) {
        this(new CopyOnWriteArraySet(), looper, clock, iterationFinishedEvent);
    }

    public ListenerSet(CopyOnWriteArraySet copyOnWriteArraySet, Looper looper, Clock clock, IterationFinishedEvent iterationFinishedEvent) {
        this.clock = clock;
        this.listeners = copyOnWriteArraySet;
        this.listener = iterationFinishedEvent;
        flushingEvents = new ArrayDeque();
        queuedEvents = new ArrayDeque();
        // Messages on this handler go to a ListenerSetCallback for this set.
        handler = clock.createHandler(looper, new ListenerSetCallback(this));
    }

    public final void flushEvents() {
        if (queuedEvents.isEmpty()) {
            return;
        }
        // Posts at most one message 0 at a time, placed at the front of the queue.
        if (!handler.handler.hasMessages(0)) {
            HandlerWrapper handlerWrapper = handler;
            handlerWrapper.getClass();
            PooledMessage pooledMessage = HandlerWrapper.obtainPooledMessage();
            pooledMessage.message = handlerWrapper.handler.obtainMessage(0);
            handler.getClass();
            Message message = pooledMessage.message;
            message.getClass();
            handlerWrapper.handler.sendMessageAtFrontOfQueue(message);
            // The message has been sent, so the pooled wrapper is returned for reuse.
            pooledMessage.recycle();
        }
        ArrayDeque arrayDeque = flushingEvents;
        // Records whether a drain was already running before this call added its events.
        boolean isEmpty = arrayDeque.isEmpty();
        arrayDeque.addAll(queuedEvents);
        queuedEvents.clear();
        // Only the outermost call drains the queue; nested calls just enqueue.
        if (isEmpty) {
            // Each event is removed only after it runs, so a flush started from inside an event
            // sees a non-empty deque and only appends. Example: if event A queues B and flushes, B
            // runs after A finishes, not nested inside it.
            while (!arrayDeque.isEmpty()) {
                ((Runnable) arrayDeque.peekFirst()).run();
                arrayDeque.removeFirst();
            }
        }
    }

    public final void queueEvent(int eventId, ListenerEvent event) {
        // The listener set is copied now, so listeners added or removed before the flush do not
        // change who receives this event.
        CopyOnWriteArraySet copyOnWriteArraySet = new CopyOnWriteArraySet(listeners);
        queuedEvents.add(new QueuedEvent(copyOnWriteArraySet, eventId, event, 0));
    }

    public final void release() {
        CopyOnWriteArraySet copyOnWriteArraySet = listeners;
        java.util.Iterator it = copyOnWriteArraySet.iterator();
        while (it.hasNext()) {
            ListenerHolder listener = (ListenerHolder) it.next();
            listener.released = true;
            // Only holders that need an iteration-finished event get one, built from their
            // accumulated flags, before the set is cleared.
            if (listener.needsIterationFinishedEvent) {
                EventFlags event = listener.flagsBuilder.build();
                PlayerListener listener2 = listener.listener;
                this.listener.invoke(listener2, event);
            }
        }
        copyOnWriteArraySet.clear();
        released = true;
    }
}
