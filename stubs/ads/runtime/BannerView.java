// Stand-in for an internal piece of the Vungle (Liftoff) ads SDK (its banner view), which the build
// does not have. Used only by the SDK's own listeners in ads.runtime, which the app's own code
// never constructs. The stand-in shows no ad.
package ads.runtime;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import app.ads.support.AdPresenter;

public class BannerView extends FrameLayout {
    public boolean isOnImpressionCalled;
    public AdPresenter presenter;
    /** Whether the ad has been finished. */
    public boolean finished;

    public BannerView(Context context) {
        super(context);
    }

    /** Logs when the banner is not hardware accelerated (an ad needs it to play). */
    public void checkHardwareAcceleration() {
        if (!isHardwareAccelerated()) {
            Log.w("VungleBannerView", "hardware acceleration is off");
        }
    }

    public void logViewInvisibleOnPlay() {
        Log.d("VungleBannerView", "banner view became invisible");
    }

    /** Ends the ad: drops the presenter and the views. */
    public void finishAdInternal(boolean withEvent) {
        finished = true;
        presenter = null;
        removeAllViews();
    }
}
