package billing;

import android.content.Context;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Where a loaded image goes: the context to load it with and the view to show it in, both held
 * weakly so that a load finishing late does not keep a closed screen alive.
 */
public final class ImageTarget {
    public final WeakReference<Context> contextRef;
    public final WeakReference<ImageView> imageRef;

    public ImageTarget(Context context, ImageView imageView) {
        // Only the references are final. get() returns null once either referent is collected, so
        // every read must check for null.
        this.contextRef = new WeakReference<>(context);
        this.imageRef = new WeakReference<>(imageView);
    }
}
