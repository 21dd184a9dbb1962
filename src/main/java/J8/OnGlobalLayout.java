package J8;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.lanvedor.web.dual.app.scanner.ui.fragment.BaseFileSavedFragment;

import functions.BooleanCallback;

/**
 * Layout listener on a saved-files page's root: after each layout it tells the callback whether the
 * soft keyboard is open (more than 100 px of the root view hidden below the visible frame, the test
 * that the app's other layout listeners use).
 */
public final class OnGlobalLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BaseFileSavedFragment fragment;
    public final BooleanCallback callback;

    public OnGlobalLayout(BaseFileSavedFragment fragment, BooleanCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final void onGlobalLayout() {
        View root = fragment.getView();
        // The listener can fire after the fragment's view is gone; then nothing is reported.
        if (root == null) {
            return;
        }
        Rect rect = new Rect();
        root.getWindowVisibleDisplayFrame(rect);
        // Example: root height 2000 and visible bottom 1200 leave 800 px hidden, so true; 100 px
        // or less gives false.
        callback.invoke(root.getRootView().getHeight() - rect.bottom > 100);
    }
}
