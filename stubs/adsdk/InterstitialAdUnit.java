// Stand-in for the Vungle (Liftoff) SDK's interstitial ad class (com.vungle.ads.InterstitialAd, here
// under the package its callers import), which the build does not have. Used only by
// ads.vungle.InterstitialInitListener, which the app's own code never constructs. A load ends
// through the listener's failure callback (no fill).
package adsdk;

import android.content.Context;

import com.vungle.ads.BaseAd;
import com.vungle.ads.BaseAdListener;

public class InterstitialAdUnit extends BaseAd {
    private final Context context;
    private final AdSettings settings;
    private BaseAdListener adListener;

    public InterstitialAdUnit(Context context, String placementId, AdSettings settings) {
        super(placementId);
        this.context = context;
        this.settings = settings;
    }

    public void setAdListener(BaseAdListener listener) {
        this.adListener = listener;
    }

    /** Loads the ad (adMarkup: a bid payload, or null). */
    public void load(String adMarkup) {
        NoFill.report(this, adListener);
    }
}
