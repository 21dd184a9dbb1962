// Stand-in for an internal piece of ExoPlayer (DefaultAnalyticsCollector's protected/private event
// plumbing), which the build cannot reach. Used only by merged cases that the app's own code never
// constructs. Events are handed to the registered listeners in order.
package analytics;

import android.os.SystemClock;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;

import java.util.concurrent.CopyOnWriteArrayList;

public class AnalyticsCollector {
    /** An analytics event to hand to each listener. */
    public interface EventSender {
        void send(Object listener, Object eventTime, int eventFlag);
    }

    /** The playback session; firstPeriodId is the first media period it saw. */
    public static class Session {
        public Object firstPeriodId;
    }

    public final Session session = new Session();
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    /**
     * The time of an event in the given period (null: no period), at the real-time clock in ms;
     * the collector keeps no timeline, so both timelines are empty and positions 0.
     */
    public EventTime generateEventTime(MediaPeriodId mediaPeriodId) {
        return new EventTime(SystemClock.elapsedRealtime(), Timeline.EMPTY, 0, mediaPeriodId, 0,
                Timeline.EMPTY, 0, mediaPeriodId, 0, 0);
    }

    public EventTime generateCurrentPlayerEventTime() {
        return generateEventTime(null);
    }

    public Object currentEventTime() {
        return generateCurrentPlayerEventTime();
    }

    /** Hands the event to each listener when it can send itself; other events are only timed. */
    public void sendEvent(Object eventTime, int eventFlag, Object event) {
        // Events that are not EventSender reach no listener here, unlike ExoPlayer's collector,
        // which hands every event to its listeners.
        if (event instanceof EventSender) {
            for (Object listener : listeners) {
                ((EventSender) event).send(listener, eventTime, eventFlag);
            }
        }
    }

    /** The display the player renders to; null until it is first reported. */
    public volatile Object displaySpec;

    public void onDisplaySpecChanged(Object displaySpec) {
        this.displaySpec = displaySpec;
    }
}
