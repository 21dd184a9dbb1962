package com.lanvedor.web.dual.app.scanner.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * The TextureView that the file details player draws into: it keeps the video's size and measures
 * itself to the largest size with the video's aspect ratio that fits the space it is given.
 * lastWidth and lastHeight are the size of the last measure, so a change of the space around it
 * can be told apart.
 */
public class ExoPlayerTextureView extends TextureView {
    public int videoWidth;
    public int videoHeight;
    public int lastWidth;
    public int lastHeight;

    public ExoPlayerTextureView(Context context) {
        super(context);
    }

    public ExoPlayerTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public final void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize gives the offered size under AT_MOST or EXACTLY, and the video's own size
        // under UNSPECIFIED.
        int width = getDefaultSize(this.videoWidth, widthMeasureSpec);
        int height = getDefaultSize(this.videoHeight, heightMeasureSpec);
        // Until both video sizes are above 0, the view takes the whole space.
        if (this.videoWidth > 0 && this.videoHeight > 0) {
            // Shrinks the side that is too long for the video's aspect ratio.
            if ((long) this.videoWidth * height > (long) width * this.videoHeight) {
                height = (int) ((long) width * this.videoHeight / this.videoWidth);
            } else if ((long) this.videoWidth * height < (long) width * this.videoHeight) {
                width = (int) ((long) height * this.videoWidth / this.videoHeight);
            }
        }
        this.lastWidth = width;
        this.lastHeight = height;
        setMeasuredDimension(width, height);
    }
}
