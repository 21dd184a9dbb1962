/*
 * Plays a 39-frame sequence on the float menu in which each element moves in its own window of
 * frames. btnMore dips to 85% scale and back, and axisCore shrinks and fades out. btnRecord grows
 * with an overshoot over the core view, maskView fades in, and three icons slide away from the
 * core one after another. direction chooses whether the icons slide up or down, and onCancel hides
 * the views the sequence showed.
 */
package app.webui;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import com.lanvedor.web.dual.app.scanner.databinding.ViewWebFloatMenuBinding;
import com.lanvedor.web.dual.app.scanner.ui.view.WebFloatMenuView;

public final class FloatMenuCollapseAnimation extends FloatMenuAnimation {
    // 0 moves the items upwards, any other value downwards.
    public final int direction;

    public FloatMenuCollapseAnimation(WebFloatMenuView webFloatMenuView, int i) {
        super(webFloatMenuView);
        this.direction = i;
    }

    @Override
    public final void onStep(int i) {
        AccelerateInterpolator accelerator = this.accelerator;
        WebFloatMenuView webFloatMenuView = this.menuView;
        // With its default factor, AccelerateInterpolator returns t*t. The input falls from 1 to 0
        // over steps 0-8 and rises back over 8-16, so the scale is 1.0, then 0.85 at step 8, then
        // 1.0 at step 16. Step 4 gives 0.85 + 0.15*0.25 = 0.8875.
        if (i >= 0 && i <= 16) {
            float interpolation = i <= 8 ? accelerator.getInterpolation(1.0f - (i / 8.0f)) : accelerator.getInterpolation((i - 8) / 8.0f);
            float f = (0.15f * interpolation) + 0.85f;
            webFloatMenuView.mBtnBinding.btnMore.setScaleX(f);
            webFloatMenuView.mBtnBinding.btnMore.setScaleY(f);
        }
        // Scale and alpha share one value that falls from 1 to 0. Setting GONE (8) on step 12 also
        // drops axisCore from layout.
        if (i >= 0 && i <= 12) {
            float fInterpolation = accelerator.getInterpolation(1.0f - (i / 12.0f));
            webFloatMenuView.mBtnBinding.axisCore.setScaleX(fInterpolation);
            ViewWebFloatMenuBinding viewWebFloatMenuBinding = webFloatMenuView.mBtnBinding;
            viewWebFloatMenuBinding.axisCore.setScaleY(fInterpolation);
            ImageView imageView = viewWebFloatMenuBinding.axisCore;
            imageView.setAlpha(fInterpolation);
            if (i == 12) {
                imageView.setVisibility(8);
            }
        }
        // Steps 8-18 climb from 0 to 1.2 (step 13: 0.25*1.2 = 0.3), and steps 19-24 settle back to
        // 1.0. btnRecord is re-pinned to the core's position on every step, so it follows the core
        // if that moves.
        if (i >= 8 && i <= 24) {
            float interpolation2 = i <= 18 ? (accelerator.getInterpolation((i - 8) / 10.0f) * 1.2f) + 0.0f : (accelerator.getInterpolation(1.0f - ((i - 18) / 6.0f)) * 0.2f) + 1.0f;
            webFloatMenuView.mBtnBinding.btnRecord.setScaleX(interpolation2);
            ViewWebFloatMenuBinding viewWebFloatMenuBinding2 = webFloatMenuView.mBtnBinding;
            viewWebFloatMenuBinding2.btnRecord.setScaleY(interpolation2);
            ImageView imageView2 = viewWebFloatMenuBinding2.btnRecord;
            if (i == 8) {
                imageView2.setAlpha(1.0f);
                imageView2.setVisibility(0);
            }
            View anchorView = viewWebFloatMenuBinding2.core;
            float x = anchorView.getX();
            float y = anchorView.getY();
            imageView2.setX(x);
            imageView2.setY(y);
        }
        // maskView becomes VISIBLE (0) at step 8 and reaches alpha 1 at step 20.
        if (i >= 8 && i <= 20) {
            float fInterpolation2 = accelerator.getInterpolation((i - 8) / 12.0f);
            webFloatMenuView.mBtnBinding.maskView.setAlpha(fInterpolation2);
            if (i == 8) {
                webFloatMenuView.mBtnBinding.maskView.setVisibility(0);
            }
        }
        // The icons start at steps 10, 12 and 14, and each runs local steps 0-24, so the last one
        // finishes on frame 38, the last frame passed to onStep. Each start is the core's Y offset
        // by STOPS_POS[1], [2] or [3], read again on every step.
        int i2 = this.direction;
        if (i >= 10 && i <= 34) {
            if (i2 == 0) {
                ViewWebFloatMenuBinding viewWebFloatMenuBinding3 = webFloatMenuView.mBtnBinding;
                moveUp(i - 10, viewWebFloatMenuBinding3.expandIcon, (int) (viewWebFloatMenuBinding3.core.getY() - webFloatMenuView.STOPS_POS[1]));
            } else {
                // Moving down, collapsedHint takes STOPS_POS[1] and expandIcon takes STOPS_POS[3],
                // the reverse of the upward branch.
                ViewWebFloatMenuBinding viewWebFloatMenuBinding4 = webFloatMenuView.mBtnBinding;
                moveDown(i - 10, viewWebFloatMenuBinding4.collapsedHint, (int) (viewWebFloatMenuBinding4.core.getY() + webFloatMenuView.STOPS_POS[1]));
            }
        }
        if (i >= 12 && i <= 36) {
            if (i2 == 0) {
                ViewWebFloatMenuBinding viewWebFloatMenuBinding5 = webFloatMenuView.mBtnBinding;
                moveUp(i - 12, viewWebFloatMenuBinding5.optionIcon, (int) (viewWebFloatMenuBinding5.core.getY() - webFloatMenuView.STOPS_POS[2]));
            } else {
                ViewWebFloatMenuBinding viewWebFloatMenuBinding6 = webFloatMenuView.mBtnBinding;
                moveDown(i - 12, viewWebFloatMenuBinding6.optionIcon, (int) (viewWebFloatMenuBinding6.core.getY() + webFloatMenuView.STOPS_POS[2]));
            }
        }
        if (i >= 14 && i <= 38) {
            if (i2 == 0) {
                ViewWebFloatMenuBinding viewWebFloatMenuBinding7 = webFloatMenuView.mBtnBinding;
                moveUp(i - 14, viewWebFloatMenuBinding7.collapsedHint, (int) (viewWebFloatMenuBinding7.core.getY() - webFloatMenuView.STOPS_POS[3]));
                // Returning here skips the btnSound check, so btnSound is hidden on frame 38 only
                // in the downward direction.
                return;
            }
            ViewWebFloatMenuBinding viewWebFloatMenuBinding8 = webFloatMenuView.mBtnBinding;
            moveDown(i - 14, viewWebFloatMenuBinding8.expandIcon, (int) (viewWebFloatMenuBinding8.core.getY() + webFloatMenuView.STOPS_POS[3]));
            if (i == 38 && webFloatMenuView.mBtnBinding.btnSound.getVisibility() == 0) {
                webFloatMenuView.mBtnBinding.btnSound.setVisibility(8);
            }
        }
    }

    /**
     * Hides btnRecord, maskView and the three icons, and shows btnSound again.
     */
    @Override
    public final void onCancel() {
        WebFloatMenuView webFloatMenuView = this.menuView;
        webFloatMenuView.mBtnBinding.btnRecord.setVisibility(8);
        webFloatMenuView.mBtnBinding.maskView.setVisibility(8);
        webFloatMenuView.mBtnBinding.collapsedHint.setVisibility(8);
        webFloatMenuView.mBtnBinding.expandIcon.setVisibility(8);
        webFloatMenuView.mBtnBinding.optionIcon.setVisibility(8);
        webFloatMenuView.mBtnBinding.btnSound.setVisibility(0);
    }

    /**
     * i is the icon's local step, 0-24. Y moves from i2 to i2 - mOffsetH along the easing curve,
     * which reaches 1 at i = 24, and the result is truncated to int. Alpha follows the same curve
     * over steps 0-16 and then stays at 1. Step 0 lines the icon up horizontally with the core and
     * makes it visible.
     */
    public void moveUp(int i, ImageView imageView, int i2) {
        float fInterpolation = this.easing.getInterpolation(i / 24.0f);
        WebFloatMenuView webFloatMenuView = this.menuView;
        imageView.setY((int) (i2 - (fInterpolation * webFloatMenuView.mOffsetH)));
        if (i <= 16) {
            imageView.setAlpha(this.easing.getInterpolation(i / 16.0f));
        }
        if (i == 0) {
            imageView.setX(webFloatMenuView.mBtnBinding.core.getX());
            imageView.setVisibility(0);
        }
    }

    /**
     * Mirror of moveUp: the icon ends mOffsetH below i2.
     */
    public void moveDown(int i, ImageView imageView, int i2) {
        float fInterpolation = this.easing.getInterpolation(i / 24.0f);
        WebFloatMenuView webFloatMenuView = this.menuView;
        imageView.setY((int) ((fInterpolation * webFloatMenuView.mOffsetH) + i2));
        if (i <= 16) {
            imageView.setAlpha(this.easing.getInterpolation(i / 16.0f));
        }
        if (i == 0) {
            imageView.setX(webFloatMenuView.mBtnBinding.core.getX());
            imageView.setVisibility(0);
        }
    }
}
