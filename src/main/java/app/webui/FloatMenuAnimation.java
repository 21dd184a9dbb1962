/*
 * Runs a fixed sequence of frames on the float menu view, one every 20 ms, through the view's
 * message queue. Each run passes the current frame index, 0 to 38, to the subclass's onStep and
 * then reposts itself. The run after frame 38 clears the view's mRunningAnimator instead. Setting
 * cancelled stops the chain at the next run, and onCancel lets the caller reset the views.
 */
package app.webui;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.PathInterpolator;

import com.lanvedor.web.dual.app.scanner.ui.view.WebFloatMenuView;

public abstract class FloatMenuAnimation implements Runnable {
    public final WebFloatMenuView menuView;
    public final long startTime;
    public int step;
    public boolean cancelled;
    public final AccelerateInterpolator accelerator;
    public final PathInterpolator easing;

    public FloatMenuAnimation(WebFloatMenuView layout) {
        this.menuView = layout;
        this.startTime = System.currentTimeMillis();
        this.step = 0;
        this.cancelled = false;
        this.accelerator = new AccelerateInterpolator();
        this.easing = new PathInterpolator(0.33f, 0.0f, 0.08f, 0.99f);
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (!this.cancelled) {
            int i = this.step;
            WebFloatMenuView webFloatMenuView = this.menuView;
            // Frames 0 through 38 make 39 calls to onStep. mRunningAnimator is cleared only on
            // this natural end, not when cancelled stops the chain.
            if (i > 38) {
                webFloatMenuView.mRunningAnimator = null;
                return;
            }
            onStep(i);
            this.step++;
            // Frames are 20 ms apart, measured from the start so that delays do not add up.
            long delay = (this.step * 20L) - (System.currentTimeMillis() - this.startTime);
            webFloatMenuView.postDelayed(this, delay);
        }
    }

    public abstract void onStep(int step);

    public abstract void onCancel();
}
