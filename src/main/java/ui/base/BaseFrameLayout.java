/*
 * Abstract FrameLayout base whose subclasses are created from a Context alone.
 */
package ui.base;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseFrameLayout extends FrameLayout {

    protected BaseFrameLayout(Context context) {
        super(context);
    }

}
