// Stand-in for an internal piece of the AppLovin SDK (its image view helper), which the build does
// not have. Used only by a merged case of ads.runtime.BitmapUiTask that the app's own code never
// constructs.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class ImageViewUtils {
    private ImageViewUtils() {
    }

    /** Shows the bitmap in the view. */
    public static void b(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }
}
