/*
 * Finishes setup once the MediaPlayer is prepared. It marks the video view as prepared (state 2)
 * with pausing and seeking allowed, calls the view's own prepared listener, enables the controller
 * and records the video size. It then applies any seek saved during preparation and decides from
 * targetState whether to start. With a known size the surface buffer is first resized to match;
 * with a zero width or height only the start check runs.
 */
package app.webui;

import android.media.MediaPlayer;
import android.widget.MediaController;

import com.lanvedor.web.dual.app.scanner.ui.view.TextureVideoView;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final TextureVideoView videoView;

    public VideoPreparedListener(TextureVideoView textureVideoView) {
        this.videoView = textureVideoView;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        TextureVideoView textureVideoView = this.videoView;
        textureVideoView.currentState = 2;
        // Pause and seeking in both directions are allowed for every prepared source.
        textureVideoView.canPause = true;
        textureVideoView.canSeekBack = true;
        textureVideoView.canSeekForward = true;
        MediaPlayer.OnPreparedListener onPreparedListener = textureVideoView.onPreparedListener;
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared(textureVideoView.mediaPlayer);
        }
        MediaController mediaController = textureVideoView.mediaController;
        if (mediaController != null) {
            mediaController.setEnabled(true);
        }
        // Read after the user's callback, so that callback still sees the previous size fields.
        textureVideoView.videoWidth = mediaPlayer.getVideoWidth();
        textureVideoView.videoHeight = mediaPlayer.getVideoHeight();
        // Zero means no pending seek, so a saved seek to position 0 is never replayed here.
        int seekPosition = textureVideoView.seekWhenPrepared;
        if (seekPosition != 0) {
            textureVideoView.seekTo(seekPosition);
        }
        // A zero width or height, as MediaPlayer reports for sources without video, skips the
        // buffer resize.
        if (textureVideoView.videoWidth == 0 || textureVideoView.videoHeight == 0) {
            if (textureVideoView.targetState == 3) {
                textureVideoView.start();
                return;
            }
            return;
        }
        textureVideoView.getSurfaceTexture().setDefaultBufferSize(textureVideoView.videoWidth, textureVideoView.videoHeight);
        // targetState 3 means playback was requested. Otherwise the controller is shown with no
        // timeout (show(0)) only when the video is paused part-way, because of a pending seek or a
        // non-zero position.
        if (textureVideoView.targetState != 3) {
            if (!textureVideoView.isPlaying() && (seekPosition != 0 || textureVideoView.getCurrentPosition() > 0)) {
                MediaController controller = textureVideoView.mediaController;
                if (controller != null) {
                    controller.show(0);
                    return;
                }
                return;
            }
            return;
        }
        // When playback was requested, it starts and the controller is shown with its default
        // timeout.
        textureVideoView.start();
        MediaController controller = textureVideoView.mediaController;
        if (controller != null) {
            controller.show();
        }
    }
}
