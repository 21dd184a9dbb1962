package billing;

import android.content.Context;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Weak references to the context and the ImageView that a file image is loaded into, so a late
 * load neither keeps them alive nor touches a collected view.
 */
public final class ImageViewRefs {
    public final WeakReference<Context> contextRef;
    public final WeakReference<ImageView> imageViewRef;

    public ImageViewRefs(Context context, ImageView imageView) {
        // Either get() may return null after collection, so the load must check both before
        // touching the view.
        this.contextRef = new WeakReference<>(context);
        this.imageViewRef = new WeakReference<>(imageView);
    }
}
