// Stand-in for an internal piece of ExoPlayer (its package-private PlaybackInfo), which the build
// cannot reach. Used only by a merged case of app.media.util.DispatchTask.
package app.player;

import com.google.android.exoplayer2.source.MediaPeriodId;

public class PlaybackState {
    public Timeline2 timeline;
    public MediaPeriodId periodId;
    public long startPositionUs;
    public long positionUs;
}
