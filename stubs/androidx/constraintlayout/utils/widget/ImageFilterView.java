// Stand-in for ConstraintLayout 2.x's ImageFilterView (the served constraintlayout 1.1.3 has none):
// an image view; the 2.x colour filters and rounding, which the app sets nowhere, are left out.
package androidx.constraintlayout.utils.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageFilterView extends AppCompatImageView {

    public ImageFilterView(Context context) {
        super(context);
    }

    public ImageFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
