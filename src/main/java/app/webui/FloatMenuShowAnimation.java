/*
 * Plays a 39-frame sequence on the float menu. btnSound is shown, btnMore dips to 85% scale and
 * back, and axisCore fades in and grows with an overshoot. btnRecord shrinks away, and maskView
 * and the three icons fade out. Every visible change ends by step 24, and steps 25-38 only re-pin
 * axisCore to the core when followAnchor is set. onCancel does nothing, so cancelling only stops
 * the frames.
 */
package app.webui;

import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import com.lanvedor.web.dual.app.scanner.databinding.ViewWebFloatMenuBinding;
import com.lanvedor.web.dual.app.scanner.ui.view.WebFloatMenuView;

public final class FloatMenuShowAnimation extends FloatMenuAnimation {
    // Keeps the open icon on the anchor's position during every step.
    public final boolean followAnchor;

    public FloatMenuShowAnimation(WebFloatMenuView webFloatMenuView, boolean z) {
        super(webFloatMenuView);
        this.followAnchor = z;
    }

    @Override
    public final void onStep(int i) {
        AccelerateInterpolator accelerator = this.accelerator;
        WebFloatMenuView webFloatMenuView = this.menuView;
        if (i == 0 && webFloatMenuView.mBtnBinding.btnSound.getVisibility() != 0) {
            webFloatMenuView.mBtnBinding.btnSound.setVisibility(0);
        }
        if (i <= 16) {
            float interpolation = i <= 8 ? accelerator.getInterpolation(1.0f - (i / 8.0f)) : accelerator.getInterpolation((i - 8) / 8.0f);
            float f = (0.15f * interpolation) + 0.85f;
            webFloatMenuView.mBtnBinding.btnMore.setScaleX(f);
            webFloatMenuView.mBtnBinding.btnMore.setScaleY(f);
        }
        // The scale climbs from 0 to 1.2 over steps 8-18 and settles to 1.0 by step 24, the same
        // curve btnRecord follows in FloatMenuCollapseAnimation.
        if (i >= 8 && i <= 24) {
            float interpolation2 = i <= 18 ? (accelerator.getInterpolation((i - 8) / 10.0f) * 1.2f) + 0.0f : (accelerator.getInterpolation(1.0f - ((i - 18) / 6.0f)) * 0.2f) + 1.0f;
            webFloatMenuView.mBtnBinding.axisCore.setScaleX(interpolation2);
            webFloatMenuView.mBtnBinding.axisCore.setScaleY(interpolation2);
        }
        // axisCore becomes VISIBLE at step 6 with alpha 0 and reaches alpha 1 at step 8, where its
        // scale curve begins at 0.
        if (i >= 6 && i <= 8) {
            float fInterpolation = accelerator.getInterpolation((i - 6) / 2.0f);
            webFloatMenuView.mBtnBinding.axisCore.setAlpha(fInterpolation);
            if (i == 6) {
                webFloatMenuView.mBtnBinding.axisCore.setVisibility(0);
            }
        }
        // btnRecord's alpha and scale share one value, (1 - i/12) squared, which is 0.25 at step
        // 6. The button is set GONE at step 12.
        if (i <= 12) {
            float fInterpolation2 = accelerator.getInterpolation(1.0f - (i / 12.0f));
            webFloatMenuView.mBtnBinding.btnRecord.setAlpha(fInterpolation2);
            webFloatMenuView.mBtnBinding.btnRecord.setScaleX(fInterpolation2);
            ViewWebFloatMenuBinding viewWebFloatMenuBinding = webFloatMenuView.mBtnBinding;
            viewWebFloatMenuBinding.btnRecord.setScaleY(fInterpolation2);
            ImageView imageView = viewWebFloatMenuBinding.btnRecord;
            if (i == 12) {
                imageView.setVisibility(8);
            }
        }
        // maskView fades from 1 to 0 over steps 8-20 and is set GONE on the last of them.
        if (i >= 8 && i <= 20) {
            float fInterpolation3 = accelerator.getInterpolation(1.0f - ((i - 8) / 12.0f));
            webFloatMenuView.mBtnBinding.maskView.setAlpha(fInterpolation3);
            if (i == 20) {
                webFloatMenuView.mBtnBinding.maskView.setVisibility(8);
            }
        }
        if (i >= 8 && i <= 16) {
            int i2 = i - 8;
            fadeOut(webFloatMenuView.mBtnBinding.collapsedHint, i2);
            fadeOut(webFloatMenuView.mBtnBinding.expandIcon, i2);
            fadeOut(webFloatMenuView.mBtnBinding.optionIcon, i2);
        }
        if (this.followAnchor) {
            float x = webFloatMenuView.mBtnBinding.core.getX();
            float y = webFloatMenuView.mBtnBinding.core.getY();
            ImageView imageView2 = webFloatMenuView.mBtnBinding.axisCore;
            imageView2.setX(x);
            imageView2.setY(y);
        }
    }

    @Override
    public final void onCancel() {
    }

    /**
     * i is the local step 0-8, so the icons are faded during frames 8-16. Alpha is (1 - i/8)
     * squared, 0.25 at i = 4, and the view becomes GONE at i = 8.
     */
    public final void fadeOut(ImageView imageView, int i) {
        float fInterpolation = this.accelerator.getInterpolation(1.0f - (i / 8.0f));
        imageView.setAlpha(fInterpolation);
        if (i == 8) {
            imageView.setVisibility(8);
        }
    }
}
