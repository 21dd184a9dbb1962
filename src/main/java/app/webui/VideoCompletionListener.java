/*
 * Marks the video view as finished when playback completes. Both currentState and targetState
 * become 5, the media controller is hidden if present, and then any completion listener set on the
 * view is called.
 */
package app.webui;

import android.media.MediaPlayer;
import android.widget.MediaController;

import com.lanvedor.web.dual.app.scanner.ui.view.TextureVideoView;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final TextureVideoView videoView;

    public VideoCompletionListener(TextureVideoView textureVideoView) {
        this.videoView = textureVideoView;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        TextureVideoView textureVideoView = this.videoView;
        // With targetState no longer 3, VideoPreparedListener will not auto-start playback on a
        // later prepare.
        textureVideoView.currentState = 5;
        textureVideoView.targetState = 5;
        MediaController mediaController = textureVideoView.mediaController;
        if (mediaController != null) {
            mediaController.hide();
        }
        MediaPlayer.OnCompletionListener onCompletionListener = textureVideoView.onCompletionListener;
        if (onCompletionListener != null) {
            // The view's own player is passed on, not the callback's argument.
            onCompletionListener.onCompletion(textureVideoView.mediaPlayer);
        }
    }
}
