// Stand-in for an internal piece of ExoPlayer (ExoPlayerImpl's playback-info bookkeeping, package-
// private), which the build cannot reach. Used only by a merged case of
// app.media.util.DispatchTask that the app's own code never constructs.
package app.player;

import java.util.ArrayList;
import java.util.List;

public class PlayerCore {
    public int pendingOperationAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int pendingPlayWhenReadyChangeReason;
    public PlaybackState playbackInfo = new PlaybackState();
    public int maskingWindowIndex;
    public long maskingWindowPositionMs;
    public final List<MediaItemState> mediaItemStates = new ArrayList<>();
    public final PeriodWindow period = new PeriodWindow();

    /** Takes the new playback info as the player's own. */
    public void updatePlaybackInfo(PlaybackState playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason, boolean seekProcessed, boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs, int ignored) {
        // This only stores it, where ExoPlayer also notifies listeners of the changes.
        this.playbackInfo = playbackInfo;
    }
}
