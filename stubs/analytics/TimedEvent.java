// Stand-in for an internal piece of ExoPlayer (DefaultAnalyticsCollector's private lambda for the
// first rendered frame), which the build cannot reach. Used only by a merged case of
// app.dispatch4.ActionTask that the app's own code never constructs. Sent by
// AnalyticsCollector.sendEvent, it tells each listener of the first frame.
package analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;

public class TimedEvent implements AnalyticsCollector.EventSender {
    public final EventTime eventTime;
    /** The surface or view the frame was rendered to. */
    public final Object output;
    public final long renderTimeMs;

    public TimedEvent(EventTime eventTime, Object output, long renderTimeMs) {
        this.eventTime = eventTime;
        this.output = output;
        this.renderTimeMs = renderTimeMs;
    }

    @Override
    public void send(Object listener, Object eventTime, int eventFlag) {
        if (listener instanceof AnalyticsListener) {
            ((AnalyticsListener) listener).onRenderedFirstFrame(this.eventTime, output, renderTimeMs);
        }
    }
}
