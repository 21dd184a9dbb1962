/*
 * Connects a TextureView's surface lifecycle to one of three video owners chosen by kind. For
 * kinds 0 and 1, a new Surface wrapping the texture goes to the owner's ExoPlayer when the texture
 * becomes available, and the other callbacks only null-check. For any other kind, the
 * TextureVideoView keeps the Surface itself and opens its video. It resumes playback when the
 * texture gets a nonzero size and releases its surface and player when the texture is destroyed.
 * Every destroyed callback returns true, which tells the TextureView to release the SurfaceTexture
 * itself.
 */
package app.listener;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.widget.MediaController;

import com.lanvedor.web.dual.app.scanner.ui.activity.VideoGuideActivity;
import com.lanvedor.web.dual.app.scanner.ui.fragment.FileDetailsDialogFragment;
import com.lanvedor.web.dual.app.scanner.ui.view.TextureVideoView;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.ExoPlayer;

// kind 0: VideoGuideActivity player, kind 1: FileDetailsDialogFragment player, otherwise a TextureVideoView
public final class VideoSurfaceListener implements TextureView.SurfaceTextureListener {
    public final int kind;
    public final Object target;

    public VideoSurfaceListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int i, int i2) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(surface, "surface");
                ExoPlayer player = ((VideoGuideActivity) target).player;
                // A null player makes the Kotlin runtime throw
                // UninitializedPropertyAccessException, so no Surface is created. The throw null
                // that follows is never reached.
                if (player == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                Surface surface2 = new Surface(surface);
                // The player drops its old surface callbacks, attaches the new surface and reports
                // its size as unknown; it is not sized from the i and i2 texture dimensions here.
                player.setVideoSurface(surface2);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(surface, "surface");
                ExoPlayer player2 = ((FileDetailsDialogFragment) target).player;
                if (player2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                Surface surface3 = new Surface(surface);
                player2.setVideoSurface(surface3);
                return;
            default:
                Surface surface4 = new Surface(surface);
                TextureVideoView textureVideoView = (TextureVideoView) target;
                // Each time the texture becomes available, a fresh Surface is stored on the view
                // before openVideo() is called.
                textureVideoView.surface = surface4;
                textureVideoView.openVideo();
                return;
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(surface, "surface");
                return true;
            case 1:
                Intrinsics.checkNotNullParameter(surface, "surface");
                return true;
            default:
                TextureVideoView textureVideoView = (TextureVideoView) target;
                // The view's Surface is released and cleared before the controller is hidden and
                // the player released with true. A later availability callback therefore starts
                // from a null surface.
                Surface surface2 = textureVideoView.surface;
                if (surface2 != null) {
                    surface2.release();
                    textureVideoView.surface = null;
                }
                MediaController mediaController = textureVideoView.mediaController;
                if (mediaController != null) {
                    mediaController.hide();
                }
                textureVideoView.release(true);
                return true;
        }
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int i, int i2) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(surface, "surface");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(surface, "surface");
                return;
            default:
                TextureVideoView textureVideoView = (TextureVideoView) target;
                // Playback resumes only when targetState is 3, both new dimensions are positive
                // and a media player exists. A nonzero seekPosition is applied before start(). For
                // example, a resize to 1080x0 does nothing.
                boolean z = textureVideoView.targetState == 3;
                boolean z2 = i > 0 && i2 > 0;
                if (textureVideoView.mediaPlayer != null && z && z2) {
                    int i3 = textureVideoView.seekPosition;
                    if (i3 != 0) {
                        textureVideoView.seekTo(i3);
                    }
                    textureVideoView.start();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // No kind acts on each frame update; kinds 0 and 1 only null-check the texture.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(surface, "surface");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(surface, "surface");
                return;
            default:
                return;
        }
    }

    private final void onTextureReleased(SurfaceTexture surface) {
    }
}
