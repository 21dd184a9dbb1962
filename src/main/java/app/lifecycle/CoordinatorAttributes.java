/*
 * Static wrappers around View.saveAttributeDataForStyleable for a CoordinatorLayout. One passes
 * only a default style resource and the other only a default style attribute, with zero for the
 * missing argument. The underlying View method exists only from API 29.
 */
package app.lifecycle;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorAttributes {

    /**
     * Despite its name, the last argument goes into the defStyleRes slot, and defStyleAttr is
     * passed as 0.
     */
    public static void saveAttributesFromStart(androidx.coordinatorlayout.widget.CoordinatorLayout layout, Context context, int[] ints, AttributeSet attrs, android.content.res.TypedArray a, int defStyleRes) {
        layout.saveAttributeDataForStyleable(context, ints, attrs, a, 0, defStyleRes);
    }

    public static void saveAttributesFromEnd(CoordinatorLayout layout, Context context, int[] ints, AttributeSet attrs, android.content.res.TypedArray a, int defStyleAttr) {
        layout.saveAttributeDataForStyleable(context, ints, attrs, a, defStyleAttr, 0);
    }
}
