/*
 * Applies a display-cutout layout mode to a window once a view is attached, but only when that
 * view's root insets report a cutout.
 */
package app.display;

import cutoutcompat.CutoutCompat;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class CutoutListener implements View.OnAttachStateChangeListener {
    public final Window window;

    public CutoutListener(Window window) {
        this.window = window;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // The listener removes itself first, so the check runs once. Later re-attachments of the
        // view do not repeat it, even after the early return below.
        view.removeOnAttachStateChangeListener(this);
        Window window = this.window;
        if (view.getRootWindowInsets() == null || view.getRootWindowInsets().getDisplayCutout() == null) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        CutoutCompat.applyCutoutMode(attributes);
        window.setAttributes(attributes);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }
}
