// Stand-in for an internal piece of the Vungle (Liftoff) ads SDK (the presenter of a shown ad),
// which the build does not have. Used only by the SDK's own classes in ads.runtime, which the app's
// own code never constructs. The stand-in has no ad to play.
package app.ads.support;

import android.view.MotionEvent;

public class AdPresenter {
    /** Whether start() has been called. */
    public boolean started;
    /** The last touch the ad view handed on, null before any. */
    public MotionEvent lastTouch;

    public void start() {
        started = true;
    }

    public void onViewTouched(MotionEvent motionEvent) {
        lastTouch = motionEvent;
    }
}
