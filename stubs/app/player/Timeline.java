// Stand-in for an internal piece of ExoPlayer (its playlist timeline, package-private), which the
// build cannot reach. Used only by a merged case of app.media.util.DispatchTask. It is the
// concatenation of one child timeline per media item.
package app.player;

public class Timeline extends Timeline2 {
    public final Timeline2[] timelines;

    public Timeline(Timeline2[] timelines) {
        this.timelines = timelines;
    }

    @Override
    public boolean isEmpty() {
        for (Timeline2 timeline : timelines) {
            if (!timeline.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public PeriodWindow getPeriodByUid(Object uid, PeriodWindow period) {
        // This ignores which child the uid names, unlike ExoPlayer.
        for (Timeline2 timeline : timelines) {
            if (!timeline.isEmpty()) {
                return timeline.getPeriodByUid(uid, period);
            }
        }
        return period;
    }
}
