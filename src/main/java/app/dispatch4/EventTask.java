/*
 * Runnable posted by EventPoster that sends one analytics event through the player's
 * AnalyticsCollector, chosen by kind. Kind 0 first acquires the AdCounter's monitor and then sends
 * event 1025, timed at the session's first media period. Any other kind sends event 1020 with an
 * EventAction, timed at the current player position.
 */
package app.dispatch4;

import com.google.android.exoplayer2.util.Util;

import player.ExoPlayerImpl;
import player.PlayerHolder;

import analytics.AnalyticsCollector;
import analytics.Event;

import app.concurrent.EventAction;

import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;

import counters.AdCounter;

public final class EventTask implements Runnable {
    public final int kind;
    public final EventPoster dispatcher;
    public final AdCounter event;

    /**
     * kind picks the branch in run; only kind 0 reads the counter.
     */
    public EventTask(EventPoster eventPoster, AdCounter adCounter, int kind) {
        this.kind = kind;
        this.dispatcher = eventPoster;
        this.event = adCounter;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        EventPoster eventPoster = this.dispatcher;
        AdCounter adCounter = this.event;
        switch (kind) {
            case 0:
                // getClass() makes a null dispatcher fail here with NullPointerException.
                eventPoster.getClass();
                // Acquires the counter's monitor as a memory barrier.
                synchronized (adCounter) {
                }
                PlayerHolder playerHolder = eventPoster.player;
                int sdkInt = Util.SDK_INT;
                AnalyticsCollector analyticsCollector = playerHolder.exoPlayer.analyticsCollector;
                // The time comes from session.firstPeriodId, not from the current player position
                // that the other branch uses.
                analyticsCollector.sendEvent(analyticsCollector.generateEventTime((MediaPeriodId) analyticsCollector.session.firstPeriodId), 1025, new Event(3));
                return;
            default:
                // This branch never reads the AdCounter, so the counter may be null for these
                // kinds.
                eventPoster.getClass();
                int sdkInt2 = Util.SDK_INT;
                ExoPlayerImpl exoPlayerImpl = eventPoster.player.exoPlayer;
                exoPlayerImpl.getClass();
                AnalyticsCollector analyticsCollector2 = exoPlayerImpl.analyticsCollector;
                analyticsCollector2.sendEvent(analyticsCollector2.generateCurrentPlayerEventTime(), 1020, new EventAction(20));
                return;
        }
    }
}
