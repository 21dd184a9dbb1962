/*
 * Forwards MediaPlayer info events to the info listener stored on the video view, if one is set.
 */
package app.webui;

import android.media.MediaPlayer;

import com.lanvedor.web.dual.app.scanner.ui.view.TextureVideoView;

public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final TextureVideoView videoView;

    public VideoInfoListener(TextureVideoView textureVideoView) {
        this.videoView = textureVideoView;
    }

    @Override // android.media.MediaPlayer.OnInfoListener
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        MediaPlayer.OnInfoListener onInfoListener = this.videoView.onInfoListener;
        if (onInfoListener != null) {
            onInfoListener.onInfo(mediaPlayer, what, extra);
        }
        // Returns true even with no listener or a listener that returns false, so every info event
        // is reported to MediaPlayer as handled.
        return true;
    }
}
