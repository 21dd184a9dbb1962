/*
 * Holds a Handler and a PlayerHolder and turns dispatch calls into Runnables posted to that
 * handler, with kind choosing which Runnable. Kind 0 posts a kind-0 EventTask and any other kind
 * posts a kind-1 EventRunnable. The tasks in this package that take an EventPoster later reach the
 * analytics collector through its player field.
 */
package app.dispatch4;

import player.PlayerHolder;

import counters.AdCounter;

import events.EventRunnable;

import android.os.Handler;

public final class EventPoster {

    public final int kind;
    public final Handler handler;
    public final PlayerHolder player;

    public EventPoster(Handler handler, PlayerHolder player, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.player = player;
    }

    private void postEvent(AdCounter event) {
        // Acquires the counter's monitor as a memory barrier.
        synchronized (event) {
        }
        Handler handler = this.handler;
        // With no handler the event is dropped silently.
        if (handler != null) {
            handler.post(new EventTask(this, event, 0));
        }
    }

    public final void dispatch(AdCounter event) {
        switch (kind) {
            case 0:
                postEvent(event);
                return;
            default:
                {
                    // Same monitor acquire and null-handler drop as postEvent, but the posted task
                    // is a kind-1 EventRunnable.
                    synchronized (event) {
                    }
                    Handler handler = this.handler;
                    if (handler != null) {
                        handler.post(new EventRunnable(this, event, 1));
                    }
                    return;
                }
        }
    }
}
