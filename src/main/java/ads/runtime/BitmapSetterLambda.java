/*
 * Function that takes a Bitmap and, when an ImageView was supplied, posts a BitmapUiTask in mode 0
 * so the bitmap is set on that view from the UI thread.
 */
package ads.runtime;

import android.graphics.Bitmap;
import android.widget.ImageView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ads.util.ThreadUtil;
import kotlin.Unit;

public final class BitmapSetterLambda extends Lambda implements Function1 {
    final ImageView imageView;

    public BitmapSetterLambda(ImageView imageView) {
        super(1);
        this.imageView = imageView;
    }

    /**
     * Entry point used by BitmapUiTask mode 0; it throws if the bitmap is null, otherwise sets it
     * on the view.
     */
    public static void setImageBitmapSafe(ImageView imageView, Bitmap bitmap) {
        setBitmapOnView(imageView, bitmap);
    }

    private static final void setBitmapOnView(ImageView imageView, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "$it");
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Bitmap) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "it");
        ImageView imageView = this.imageView;
        // A null view makes the call a no-op, but a null bitmap has already thrown above.
        if (imageView != null) {
            ThreadUtil threadUtil = ThreadUtil.INSTANCE;
            threadUtil.runOnUiThread(new BitmapUiTask(imageView, bitmap, 0));
        }
    }
}
