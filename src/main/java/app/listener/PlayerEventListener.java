package app.listener;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.lanvedor.web.dual.app.scanner.ui.activity.VideoGuideActivity;
import com.lanvedor.web.dual.app.scanner.ui.fragment.FileDetailsDialogFragment;
import com.lanvedor.web.dual.app.scanner.ui.view.ExoPlayerTextureView;

import java.util.List;
import com.google.android.exoplayer2.PlaybackException;

/**
 * Player listener shared by the video guide screen (mode 0) and the file details dialog (any other
 * mode); only d and r do work.
 */
public final class PlayerEventListener implements K3.T_2 {
    public final int mode;
    public final Object owner;

    public PlayerEventListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    private final void onAvailabilityCleared(int command, boolean available) {
    }

    private final void onAvailabilityChanged(int command, boolean available) {
    }

    private final void onPlaybackStatusCleared(K3.Q_2 status) {
    }

    private final void onPlaybackStatusChanged(K3.Q_2 status) {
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

    private final void onPositionSwapped(int reason, K3.U oldPosition, K3.U newPosition) {
    }

    private final void onPositionSwapCleared(int reason, K3.U oldPosition, K3.U newPosition) {
    }

    private final void onShuffleChanged(int shuffleMode) {
    }

    private final void onRepeatModeChanged(int repeatMode) {
    }

    private final void onPlaybackErrorCleared(PlaybackException error) {
    }

    private final void onPlaybackErrorOccurred(PlaybackException error) {
    }

    private final void onTimelineCleared(K3.k_2 timeline) {
    }

    private final void onTimelineChanged(K3.k_2 timeline) {
    }

    private final void onPositionUpdated(K3.C position, int reason) {
    }

    private final void onPositionDetached(K3.C position, int reason) {
    }

    private final void onTracksCleared(TrackGroupArray trackGroups, y4.j_2 trackSelections) {
    }

    private final void onTracksChanged(TrackGroupArray trackGroups, y4.j_2 trackSelections) {
    }

    private final void onVideoSizeCleared(B4.v_2 videoSize) {
    }

    private final void onLoadingCleared(boolean isLoading) {
    }

    private final void onLoadingChanged(boolean isLoading) {
    }

    private final void onStateCleared(int state, boolean playWhenReady) {
    }

    private final void onStateChanged(int state, boolean playWhenReady) {
    }

    private final void onSeekEnded() {
    }

    private final void onSeekStarted() {
    }

    private final void onTrackCleared(K3.P track) {
    }

    private final void onTrackChanged(K3.P track) {
    }

    private final void onCuesCleared(List cues) {
    }

    private final void onCuesChanged(List cues) {
    }

    @Override // K3.T_2
    public final void a(int shuffleMode) {
    }

    @Override // K3.T_2
    public final void b(List list) {
    }

    @Override // K3.T_2
    public final void d(int playbackState) {
        // Only states 3 and 4 are acted on; every other playback state is ignored.
        switch (mode) {
            case 0: {
                VideoGuideActivity activity = (VideoGuideActivity) owner;
                if (playbackState != 3) {
                    // 4: playback ended
                    if (playbackState == 4) {
                        // Playback is stopped before finishPlaying, which is passed whether the
                        // user had not paused.
                        activity.player.z(false);
                        activity.finishPlaying(!activity.userPaused);
                    }
                } else {
                    // 3: ready to play
                    activity.prepared.set(true);
                    activity.startPlaying(!activity.userPaused);
                }
                return;
            }
            default: {
                FileDetailsDialogFragment fragment = (FileDetailsDialogFragment) owner;
                if (playbackState != 3) {
                    if (playbackState == 4) {
                        fragment.onPlaybackCompleted();
                        // Completion is recorded before the play state is refreshed, so the
                        // refresh sees the ended state.
                        fragment.updatePlayState();
                    }
                } else {
                    fragment.onPlaybackReady();
                }
                return;
            }
        }
    }

    @Override // K3.T_2
    public final void e(K3.C playerError, int errorCode) {
    }

    @Override // K3.T_2
    public final void f(int discontinuityReason, K3.U oldPosition, K3.U newPosition) {
    }

    @Override // K3.T_2
    public final void g(Metadata metadata) {
    }

    @Override // K3.T_2
    public final void h(K3.k_2 timeline) {
    }

    @Override // K3.T_2
    public final void j(int i) {
    }

    @Override // K3.T_2
    public final void k(boolean z) {
    }

    @Override // K3.T_2
    public final void l(K3.P track) {
    }

    @Override // K3.T_2
    public final void m(int width, int height) {
    }

    @Override // K3.T_2
    public final void n(K3.Q_2 playbackStatus) {
    }

    @Override // K3.T_2
    public final void onCues(List cues) {
    }

    @Override // K3.T_2
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    @Override // K3.T_2
    public final void onSeekProcessed() {
    }

    @Override // K3.T_2
    public final void p(PlaybackException error) {
    }

    @Override // K3.T_2
    public final void q(boolean z) {
    }

    @Override // K3.T_2
    public final void r(B4.v_2 videoSize) {
        // Video size only matters for the dialog's texture view; the guide screen ignores it.
        switch (mode) {
            case 0:
                return;
            default: {
                FileDetailsDialogFragment fragment = (FileDetailsDialogFragment) owner;
                ExoPlayerTextureView view = fragment.textureView;
                // Width and height are both stored before the comparison below, so it never sees a
                // half-updated size.
                view.setVideoWidth(videoSize.a);
                ExoPlayerTextureView view1 = fragment.textureView;
                view1.setVideoHeight(videoSize.b);
                ExoPlayerTextureView view2 = fragment.textureView;
                int width = view2.getWidth();
                int height = view2.getHeight();
                // A relayout is requested only when the stored video size differs from the view's
                // current size.
                if (view2.videoWidth != width || view2.videoHeight != height) {
                    view2.requestLayout();
                }
                return;
            }
        }
    }

    @Override // K3.T_2
    public final void s(int error, boolean isPlaying) {
    }

    @Override // K3.T_2
    public final void u(TrackGroupArray trackGroups, y4.j_2 trackSelections) {
    }

    @Override // K3.T_2
    public final void w(boolean value) {
    }
}
