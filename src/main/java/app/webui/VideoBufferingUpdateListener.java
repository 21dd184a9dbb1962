/*
 * Records how much of the stream the MediaPlayer has buffered by writing each reported percent
 * into the video view's bufferPercentage field.
 */
package app.webui;

import android.media.MediaPlayer;

import com.lanvedor.web.dual.app.scanner.ui.view.TextureVideoView;

public final class VideoBufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {
    public final TextureVideoView videoView;

    public VideoBufferingUpdateListener(TextureVideoView textureVideoView) {
        this.videoView = textureVideoView;
    }

    @Override // android.media.MediaPlayer.OnBufferingUpdateListener
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        // Overwrites rather than adds; MediaPlayer reports the total percent so far, from 0 to
        // 100.
        this.videoView.bufferPercentage = percent;
    }
}
