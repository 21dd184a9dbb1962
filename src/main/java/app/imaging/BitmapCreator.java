package app.imaging;

import android.graphics.Bitmap;

/**
 * Creates a bitmap of the given size and configuration.
 */
public interface BitmapCreator {
    /**
     * Bitmap allocation goes through this, so the allocator can be swapped.
     */
    Bitmap createBitmap(int width, int height, Bitmap.Config config);
}
