/*
 * Handles playback errors for the video view. It sets currentState and targetState to -1, hides
 * the media controller if present, and then offers the error to the listener set on the view. It
 * always returns true, which tells MediaPlayer the error was handled, so its completion callback
 * is not called after the error.
 */
package app.webui;

import android.media.MediaPlayer;
import android.widget.MediaController;

import com.lanvedor.web.dual.app.scanner.ui.view.TextureVideoView;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final TextureVideoView videoView;

    public VideoErrorListener(TextureVideoView textureVideoView) {
        this.videoView = textureVideoView;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        TextureVideoView textureVideoView = this.videoView;
        textureVideoView.currentState = -1;
        // Resetting targetState means a later prepare will not auto-start, since
        // VideoPreparedListener starts playback only when targetState is 3.
        textureVideoView.targetState = -1;
        MediaController mediaController = textureVideoView.mediaController;
        if (mediaController != null) {
            mediaController.hide();
        }
        MediaPlayer.OnErrorListener onErrorListener = textureVideoView.onErrorListener;
        // The view's listener is asked first; the window-token branch runs only when that listener
        // is absent or returns false.
        if (onErrorListener == null || !onErrorListener.onError(textureVideoView.mediaPlayer, what, extra)) {
            if (textureVideoView.getWindowToken() != null) {
                textureVideoView.getContext().getResources();
            }
        }
        return true;
    }
}
