package com.lanvedor.web.dual.app.scanner.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping between pages can be switched off (while files are being selected);
 * setCurrentItem still changes the page.
 */
public final class CanBanScrollViewPager extends ViewPager {
    public boolean swipeEnabled = true;

    public CanBanScrollViewPager(Context context) {
        super(context);
    }

    public CanBanScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * All three accessor pairs read and write the same flag.
     */
    public boolean isScrollEnabled() {
        return swipeEnabled;
    }

    public void setScrollEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    /** FileSavedFragment's name for the same switch. */
    public boolean getCanScroll() {
        return swipeEnabled;
    }

    public void setCanScroll(boolean enabled) {
        swipeEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short circuit: when swiping is off, the drag is never taken from the children.
        return swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // false when off drops the event, so no drag moves the page. setCurrentItem is unaffected.
        return swipeEnabled && super.onTouchEvent(ev);
    }
}
