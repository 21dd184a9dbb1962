/*
 * Receives ExoPlayer events for one of two owners picked by mode: 0 casts owner to the video guide
 * activity, and any other value casts it to the file details dialog fragment. Only playback-state
 * and video-size changes do any work. Both read and change the owner's fields directly, such as
 * its player, its initialized flag and its texture view. These fields are used without null
 * checks, so the owner must hold them before the player sends events here.
 */
package app.listener;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoSize;
import com.lanvedor.web.dual.app.scanner.ui.activity.VideoGuideActivity;
import com.lanvedor.web.dual.app.scanner.ui.fragment.FileDetailsDialogFragment;
import com.lanvedor.web.dual.app.scanner.ui.view.ExoPlayerTextureView;

import java.util.List;
import com.google.android.exoplayer2.PlaybackException;

/**
 * Player listener shared by the video guide screen (mode 0) and the file details dialog (any other
 * mode); only onPlaybackStateChanged and onVideoSizeChanged do work.
 */
public final class PlayerEventListener implements Player.Listener {
    /**
     * This is fixed at construction, so one instance serves the same owner type for its whole
     * life.
     */
    public final int mode;
    /**
     * The owner is cast again on every event according to mode; a mismatch throws
     * ClassCastException.
     */
    public final Object owner;

    public PlayerEventListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    private final void onAvailabilityCleared(int command, boolean available) {
    }

    private final void onAvailabilityChanged(int command, boolean available) {
    }

    private final void onPlaybackStatusCleared(PlaybackParameters status) {
    }

    private final void onPlaybackStatusChanged(PlaybackParameters status) {
    }

    private final void onEnabledCleared(boolean enabled) {
    }

    private final void onEnabledChanged(boolean enabled) {
    }

    private final void onActiveCleared(boolean active) {
    }

    private final void onActiveChanged(boolean active) {
    }

    private final void onMetadataCleared(Metadata metadata) {
    }

    private final void onMetadataReceived(Metadata metadata) {
    }

    private final void onVolumeCleared(int volume) {
    }

    private final void onVolumeChanged(int volume) {
    }

    private final void onSizeCleared(int width, int height) {
    }

    private final void onSizeChanged(int width, int height) {
    }

    private final void onSubtitlesChanged(List subtitles) {
    }

    private final void onSubtitlesCleared(List subtitles) {
    }

    private final void onPositionSwapped(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
    }

    private final void onPositionSwapCleared(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
    }

    private final void onShuffleChanged(int shuffleMode) {
    }

    public final void onRepeatModeChanged(int repeatMode) {
    }

    private final void onPlaybackErrorCleared(PlaybackException error) {
    }

    private final void onPlaybackErrorOccurred(PlaybackException error) {
    }

    private final void onTimelineCleared(Timeline timeline) {
    }

    private final void onTimelineChanged(Timeline timeline) {
    }

    private final void onPositionUpdated(MediaItem position, int reason) {
    }

    private final void onPositionDetached(MediaItem position, int reason) {
    }

    private final void onTracksCleared(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    private final void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    private final void onVideoSizeCleared(VideoSize videoSize) {
    }

    private final void onLoadingCleared(boolean isLoading) {
    }

    public final void onLoadingChanged(boolean isLoading) {
    }

    private final void onStateCleared(int state, boolean playWhenReady) {
    }

    private final void onStateChanged(int state, boolean playWhenReady) {
    }

    private final void onSeekEnded() {
    }

    private final void onSeekStarted() {
    }

    private final void onTrackCleared(MediaMetadata track) {
    }

    private final void onTrackChanged(MediaMetadata track) {
    }

    private final void onCuesCleared(List cues) {
    }

    private final void onCuesChanged(List cues) {
    }

    @Override // K3.T_2
    public final void onAudioSessionIdChanged(int shuffleMode) {
    }

    public final void b(List list) {
    }

    @Override // K3.T_2
    public final void onPlaybackStateChanged(int playbackState) {
        // playbackState uses Player's STATE constants. Only 3 (ready) and 4 (ended) are acted on,
        // while 1 (idle) and 2 (buffering) change nothing.
        switch (mode) {
            case 0: {
                VideoGuideActivity activity = (VideoGuideActivity) owner;
                if (playbackState != 3) {
                    // 4: playback ended
                    if (playbackState == 4) {
                        // Clearing playWhenReady keeps the ended player from resuming, and then
                        // the icon is switched. Both this call and startPlayback in the ready
                        // branch receive the negation of inline.
                        activity.player.setPlayWhenReady(false);
                        activity.toggleIcon(!activity.inline);
                    }
                } else {
                    // 3: ready to play
                    activity.initialized.set(true);
                    activity.startPlayback(!activity.inline);
                }
                return;
            }
            default: {
                FileDetailsDialogFragment fragment = (FileDetailsDialogFragment) owner;
                // The dialog uses the same state codes: ready schedules the controller to hide,
                // and ended cancels that hide and switches the play icon.
                if (playbackState != 3) {
                    if (playbackState == 4) {
                        // Cancelling the hide that was scheduled on ready comes before the icon is
                        // switched.
                        fragment.cancelControllerHide();
                        fragment.togglePlayIcon();
                    }
                } else {
                    fragment.scheduleControllerHide();
                }
                return;
            }
        }
    }

    @Override // K3.T_2
    public final void onMediaItemTransition(MediaItem playerError, int errorCode) {
    }

    @Override // K3.T_2
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int discontinuityReason) {
    }

    @Override // K3.T_2
    public final void onMetadata(Metadata metadata) {
    }

    @Override // K3.T_2
    public final void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override // K3.T_2
    public final void onPlaybackSuppressionReasonChanged(int i) {
    }

    @Override // K3.T_2
    public final void onIsLoadingChanged(boolean z) {
    }

    @Override // K3.T_2
    public final void onMediaMetadataChanged(MediaMetadata track) {
    }

    @Override // K3.T_2
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override // K3.T_2
    public final void onPlaybackParametersChanged(PlaybackParameters playbackStatus) {
    }

    @Override // K3.T_2
    public final void onCues(List cues) {
    }

    /**
     * State handling lives in onPlaybackStateChanged, so this combined callback does nothing in
     * either mode.
     */
    @Override // K3.T_2
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    public final void onSeekProcessed() {
    }

    @Override // K3.T_2
    public final void onPlayerError(PlaybackException error) {
    }

    @Override // K3.T_2
    public final void onIsPlayingChanged(boolean z) {
    }

    @Override // K3.T_2
    public final void onVideoSizeChanged(VideoSize videoSize) {
        // Mode 0 ignores size changes; only the dialog resizes its texture view.
        switch (mode) {
            case 0:
                return;
            default: {
                FileDetailsDialogFragment fragment = (FileDetailsDialogFragment) owner;
                ExoPlayerTextureView view = fragment.textureView;
                // The reported frame size is stored on the texture view before that view's current
                // layout size is compared with it.
                view.setVideoWidth(videoSize.width);
                ExoPlayerTextureView view1 = fragment.textureView;
                view1.setVideoHeight(videoSize.height);
                ExoPlayerTextureView view2 = fragment.textureView;
                int width = view2.getWidth();
                int height = view2.getHeight();
                // A layout pass is requested only when videoWidth or videoHeight differs from the
                // view's current width or height. For example, a 1920x1080 video in a 1080x608
                // view triggers one, while matching sizes skip it.
                if (view2.videoWidth != width || view2.videoHeight != height) {
                    view2.requestLayout();
                }
                return;
            }
        }
    }

    @Override // K3.T_2
    public final void onDeviceVolumeChanged(int error, boolean isPlaying) {
    }

    @Override // K3.T_2
    public final void onTracksChanged(Tracks trackGroups) {
    }

    @Override // K3.T_2
    public final void onShuffleModeEnabledChanged(boolean value) {
    }
}
