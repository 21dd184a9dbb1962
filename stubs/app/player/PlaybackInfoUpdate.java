// Stand-in for an internal piece of ExoPlayer (ExoPlayerImplInternal.PlaybackInfoUpdate), which the
// build cannot reach. Used only by a merged case of app.media.util.DispatchTask.
package app.player;

public class PlaybackInfoUpdate {
    public PlaybackState playbackInfo;
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;
    public boolean hasPlayWhenReadyChangeReason;
    public int playWhenReadyChangeReason;
}
