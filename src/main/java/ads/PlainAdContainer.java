/*
 * Concrete ad container with no extra state; the flags in i reach the base constructor unchanged.
 */
package ads;

import android.content.Context;
import android.util.AttributeSet;

public final class PlainAdContainer extends AdContainerView {
    public PlainAdContainer(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
