/*
 * Attaches a layout listener to an activity's main content view and gives it the status bar height
 * and the view's layout params. install builds a fixer that only the registered ViewLayoutListener
 * keeps a reference to. The public fields are state for that listener, and firstLayout is set true
 * before the listener is added.
 */
package app.util;

import app.listener.ViewLayoutListener;

import android.view.View;

import com.lanvedor.web.dual.app.scanner.base.BaseActivity;

public final class StatusBarLayoutFixer {
    public int fullHeight;
    public int visibleBottom;
    public View contentView;
    public int statusBarHeight;
    public android.widget.FrameLayout.LayoutParams contentParams;
    public boolean firstLayout;

    public static void install(BaseActivity baseActivity) {
        StatusBarLayoutFixer statusBarLayoutFixer = new StatusBarLayoutFixer();
        statusBarLayoutFixer.firstLayout = true;
        android.view.View view = baseActivity.findViewById(0x1020002); // android.R.id.content
        // getIdentifier returns 0 when there is no such system dimension, and
        // getDimensionPixelSize then throws Resources.NotFoundException.
        int i = baseActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarLayoutFixer.statusBarHeight = baseActivity.getResources().getDimensionPixelSize(i);
        // The cast needs the content container to be a FrameLayout; its first child is the
        // activity's own layout.
        view = ((android.widget.FrameLayout)view).getChildAt(0);
        statusBarLayoutFixer.contentView = view;
        android.view.ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewLayoutListener(statusBarLayoutFixer, 5));
        statusBarLayoutFixer.contentParams = (android.widget.FrameLayout.LayoutParams)view.getLayoutParams();
    }
}
