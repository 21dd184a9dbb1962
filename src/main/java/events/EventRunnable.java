package events;

import app.dispatch4.EventPoster;
import app.dispatch4.EventTask;

import counters.AdCounter;

/**
 * The other form of EventPoster's posted work: it sends the same analytics event that an EventTask
 * of the same kind sends.
 */
public final class EventRunnable implements Runnable {
    public final EventPoster poster;
    public final AdCounter counter;
    public final int kind;

    public EventRunnable(EventPoster poster, AdCounter counter, int kind) {
        this.poster = poster;
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // A new EventTask per run, so this runnable can be posted again and each run sends its own
        // event.
        new EventTask(this.poster, this.counter, this.kind).run();
    }
}
