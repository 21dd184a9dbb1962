/*
 * Moves the float menu's core view to a stored Y and realigns the buttons to it. While maskView is
 * showing, it also replaces any running animation with a show animation that keeps axisCore on the
 * core.
 */
package app.webui;

import com.lanvedor.web.dual.app.scanner.databinding.ViewWebFloatMenuBinding;
import com.lanvedor.web.dual.app.scanner.ui.view.WebFloatMenuView;

public final class FloatMenuLayoutRunnable implements Runnable {
    public final WebFloatMenuView webFloatMenuView;
    public final float y;

    public FloatMenuLayoutRunnable(WebFloatMenuView webFloatMenuView, float f) {
        this.webFloatMenuView = webFloatMenuView;
        this.y = f;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WebFloatMenuView webFloatMenuView = this.webFloatMenuView;
        ViewWebFloatMenuBinding viewWebFloatMenuBinding = webFloatMenuView.mBtnBinding;
        float f = this.y;
        viewWebFloatMenuBinding.core.setY(f);
        webFloatMenuView.alignButtons(viewWebFloatMenuBinding.core);
        // A show animation already in progress is left alone so it is not restarted. Any other
        // animation is flagged cancelled and reset through onCancel before the new one takes
        // mRunningAnimator.
        if (viewWebFloatMenuBinding.maskView.getVisibility() == 0) {
            FloatMenuAnimation floatMenuAnimation = webFloatMenuView.mRunningAnimator;
            if (floatMenuAnimation != null) {
                if (floatMenuAnimation instanceof FloatMenuShowAnimation) {
                    return;
                }
                floatMenuAnimation.cancelled = true;
                floatMenuAnimation.onCancel();
            }
            FloatMenuShowAnimation floatMenuShowAnimation = new FloatMenuShowAnimation(webFloatMenuView, true);
            webFloatMenuView.mRunningAnimator = floatMenuShowAnimation;
            webFloatMenuView.post(floatMenuShowAnimation);
        }
    }
}
