/*
 * Runnable that applies one bitmap to one ImageView when run, choosing the setter by mode;
 * BitmapSetterLambda posts it to the UI thread with mode 0.
 */
package ads.runtime;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class BitmapUiTask implements Runnable {

    // 0 sets the bitmap on the view directly, any other value goes through ImageViewUtils
    public final int mode;

    public final ImageView imageView;

    public final Bitmap bitmap;

    public BitmapUiTask(ImageView imageView, Bitmap bitmap, int mode) {
        this.mode = mode;
        this.imageView = imageView;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Goes through BitmapSetterLambda's helper, which throws on a null bitmap before
                // touching the view.
                BitmapSetterLambda.setImageBitmapSafe(this.imageView, this.bitmap);
                break;
            default:
                ImageViewUtils.b(this.imageView, this.bitmap);
                break;
        }
    }
}
