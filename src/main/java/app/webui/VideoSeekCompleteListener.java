/*
 * Forwards the MediaPlayer's seek-complete event to the listener stored on the video view and does
 * nothing when none is set; the player argument is passed through unchanged.
 */
package app.webui;

import android.media.MediaPlayer;

import com.lanvedor.web.dual.app.scanner.ui.view.TextureVideoView;

public final class VideoSeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    public final TextureVideoView videoView;

    public VideoSeekCompleteListener(TextureVideoView textureVideoView) {
        this.videoView = textureVideoView;
    }

    @Override // android.media.MediaPlayer.OnSeekCompleteListener
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        // The field is read on each event, so a listener set or cleared on the view later takes
        // effect from the next seek.
        MediaPlayer.OnSeekCompleteListener onSeekCompleteListener = this.videoView.onSeekCompleteListener;
        if (onSeekCompleteListener != null) {
            onSeekCompleteListener.onSeekComplete(mediaPlayer);
        }
    }
}
