/*
 * Runnable holding a target, an int count, a timestamp and a kind, and dispatching on kind when
 * run. Kinds 0 and 1 expect an EventPoster and send analytics events 1023 and 1026 through the
 * player's AnalyticsCollector, timed at the session's first media period. Any other kind passes
 * the target, timestamp and count to r6_2.b.
 */
package app.dispatch4;

import com.google.android.exoplayer2.util.Util;

import analytics.AnalyticsCollector;
import analytics.Event;

import app.concurrent.EventAction;

import com.inmobi.media.g6_2;
import com.inmobi.media.r6_2;

import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final int count;
    public final Object target;
    public final long timestamp;

    /**
     * General constructor: kind picks the branch, and the target's type must match it or run
     * throws ClassCastException.
     */
    public CallbackTask(Object target, int count, int kind, long timestamp) {
        this.kind = kind;
        this.target = target;
        this.timestamp = timestamp;
        this.count = count;
    }

    /**
     * Shortcut that fixes kind 0, so the target is an EventPoster and the first branch runs.
     */
    public CallbackTask(EventPoster eventPoster, int count, long timestamp) {
        this.kind = 0;
        this.target = eventPoster;
        this.count = count;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        Object target = this.target;
        int count = this.count;
        long timestamp = this.timestamp;
        switch (this.kind) {
            case 0:
                EventPoster eventPoster = (EventPoster) target;
                // getClass() makes a null target fail fast with NullPointerException.
                eventPoster.getClass();
                int sdkInt = Util.SDK_INT;
                AnalyticsCollector analyticsCollector = eventPoster.player.exoPlayer.analyticsCollector;
                // The event time comes from session.firstPeriodId and not from the current player
                // position, so the event is tied to the first period in the session's list.
                analyticsCollector.sendEvent(analyticsCollector.generateEventTime((MediaPeriodId) analyticsCollector.session.firstPeriodId), 1023, new EventAction(21));
                return;
            case 1:
                EventPoster eventPoster2 = (EventPoster) target;
                eventPoster2.getClass();
                int sdkInt2 = Util.SDK_INT;
                AnalyticsCollector analyticsCollector2 = eventPoster2.player.exoPlayer.analyticsCollector;
                // Same timing rule as kind 0, but event 1026 carries an Event and not an
                // EventAction.
                analyticsCollector2.sendEvent(analyticsCollector2.generateEventTime((MediaPeriodId) analyticsCollector2.session.firstPeriodId), 1026, new Event(22));
                return;
            default:
                // The helper takes timestamp before count, the reverse of how the constructor
                // receives them.
                r6_2.b((g6_2) target, timestamp, count);
                return;
        }
    }
}
