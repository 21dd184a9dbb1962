/*
 * Runnable that takes an EventPoster as owner and sends one analytics event through the player's
 * AnalyticsCollector, timed at the current player position: event 1021 with Event(14) for kind 0,
 * and 1009 with Event(13) for any other kind.
 */
package app.dispatch4;

import com.google.android.exoplayer2.util.Util;

import analytics.AnalyticsCollector;
import analytics.Event;

public final class StateTask implements Runnable {
    public final int kind;
    public final long durationMs;
    public final String name;
    public final Object owner;
    public final long timeMs;

    /**
     * The owner must be an EventPoster for every kind, or run throws ClassCastException.
     */
    public StateTask(Object owner, String name, long timeMs, long durationMs, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.name = name;
        this.timeMs = timeMs;
        this.durationMs = durationMs;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                EventPoster eventPoster = (EventPoster) owner;
                // getClass() forces a NullPointerException for a null owner before the player
                // chain is read.
                eventPoster.getClass();
                int sdkInt = Util.SDK_INT;
                AnalyticsCollector analyticsCollector = eventPoster.player.exoPlayer.analyticsCollector;
                analyticsCollector.sendEvent(analyticsCollector.generateCurrentPlayerEventTime(), 1021, new Event(14));
                return;
            default:
                EventPoster eventPoster2 = (EventPoster) owner;
                // Same null check as kind 0, so both branches fail the same way on a null owner.
                eventPoster2.getClass();
                int sdkInt2 = Util.SDK_INT;
                AnalyticsCollector analyticsCollector2 = eventPoster2.player.exoPlayer.analyticsCollector;
                analyticsCollector2.sendEvent(analyticsCollector2.generateCurrentPlayerEventTime(), 1009, new Event(13));
                return;
        }
    }
}
