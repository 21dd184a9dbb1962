package ui.base;

import android.widget.FrameLayout;

/**
 * Abstract frame layout; subclasses are built through the protected constructor.
 */
public abstract class BaseFrameLayout extends FrameLayout {

    protected BaseFrameLayout() {
        super(null);
    }

}
