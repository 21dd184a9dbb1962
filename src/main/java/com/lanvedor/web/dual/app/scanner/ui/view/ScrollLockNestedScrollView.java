package com.lanvedor.web.dual.app.scanner.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * The scroll view around the web page: the web fragment locks it while the page fills the screen
 * and unlocks it while the soft keyboard pushes the page up.
 */
public class ScrollLockNestedScrollView extends NestedScrollView {
    private boolean scrollable = true;

    public ScrollLockNestedScrollView(Context context) {
        super(context);
    }

    public ScrollLockNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public final boolean isScrollable() {
        return this.scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While locked it never intercepts, so touches go to the child page instead of scrolling.
        return this.scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While locked the touch is not consumed here.
        return this.scrollable && super.onTouchEvent(ev);
    }
}
