package app.bitmap;

import android.graphics.Bitmap;

/**
 * Hands out bitmaps of a given size and takes them back when they are no longer used.
 */
public interface BitmapSource {
    Bitmap create(int width, int height, Bitmap.Config config);

    /**
     * After release the bitmap belongs to the source again and the caller stops using it.
     */
    void release(Bitmap bitmap);
}
