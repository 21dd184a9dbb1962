/*
 * Runnable that holds a target, a payload, a timestamp and an integer kind, and on run picks one
 * of three actions by kind. Kind 0 treats the target as an EventPoster and sends a timed analytics
 * event for the payload through the player's AnalyticsCollector. Kind 1 and every other kind pass
 * the target, payload and timestamp to static helpers on the classes named in the casts.
 */
package app.dispatch4;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import player.ExoPlayerImpl;

import analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import analytics.TimedEvent;

import android.content.Context;

import com.applovin.impl.h2_2;
import com.applovin.impl.z4_2;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ActionTask implements Runnable {
    /**
     * Picks the branch in run; any value other than 0 or 1 takes the default branch.
     */
    public final int kind;
    public final Object payload;
    public final Object target;
    public final long timestamp;

    /**
     * Argument order differs from field order, with kind last, and nothing is checked until run
     * casts the fields.
     */
    public ActionTask(Object target, Object payload, long timestamp, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        Object target = this.target;
        long timestamp = this.timestamp;
        Object payload = this.payload;
        // For the default branch the target must be a z4_2 and the payload a Thread, or the casts
        // throw ClassCastException.
        switch (this.kind) {
            case 0:
                EventPoster eventPoster = (EventPoster) target;
                // getClass() only makes a null target fail here with NullPointerException, before
                // any player state is read.
                eventPoster.getClass();
                int sdkInt = Util.SDK_INT;
                ExoPlayerImpl exoPlayerImpl = eventPoster.player.exoPlayer;
                AnalyticsCollector analyticsCollector = exoPlayerImpl.analyticsCollector;
                // One EventTime serves both as the send key and inside the TimedEvent, so event
                // 1027 and its payload carry the same time.
                EventTime generateCurrentPlayerEventTime = analyticsCollector.generateCurrentPlayerEventTime();
                analyticsCollector.sendEvent(generateCurrentPlayerEventTime, 1027, new TimedEvent(generateCurrentPlayerEventTime, payload, timestamp));
                // The listener set is walked only when the payload is the player's current source,
                // and each listener is only null-checked. CopyOnWriteArraySet iterates over a
                // snapshot, so concurrent adds or removes do not disturb the loop. Both paths then
                // return.
                if (exoPlayerImpl.currentSource == payload) {
                    for (AnalyticsListener listener : (CopyOnWriteArraySet<AnalyticsListener>) exoPlayerImpl.listeners) {
                        listener.getClass();
                    }
                    return;
                }
                return;
            case 1:
                h2_2.d((h2_2) target, (Context) payload, timestamp);
                return;
            default:
                z4_2.a((z4_2) target, (Thread) payload, timestamp);
                return;
        }
    }
}
