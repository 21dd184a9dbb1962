/*
 * Keeps the video view's size fields and texture buffer in step with the video dimensions whenever
 * the MediaPlayer reports a new size.
 */
package app.webui;

import android.media.MediaPlayer;

import com.lanvedor.web.dual.app.scanner.ui.view.TextureVideoView;

public final class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final TextureVideoView videoView;

    public VideoSizeChangedListener(TextureVideoView textureVideoView) {
        this.videoView = textureVideoView;
    }

    @Override // android.media.MediaPlayer.OnVideoSizeChangedListener
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        // The size is read back from the player itself.
        int videoWidth = mediaPlayer.getVideoWidth();
        TextureVideoView textureVideoView = this.videoView;
        textureVideoView.videoWidth = videoWidth;
        textureVideoView.videoHeight = mediaPlayer.getVideoHeight();
        // A zero dimension, as reported before the size is known or for media without video,
        // leaves the buffer and layout unchanged. Otherwise the buffer is resized and a new layout
        // pass is requested so the view is measured again with the new size fields.
        if (textureVideoView.videoWidth != 0 && textureVideoView.videoHeight != 0) {
            textureVideoView.getSurfaceTexture().setDefaultBufferSize(textureVideoView.videoWidth, textureVideoView.videoHeight);
            textureVideoView.requestLayout();
        }
    }
}
