// Stand-in for the Vungle (Liftoff) SDK's banner view (com.vungle.ads.VungleBannerView, here under
// the package its callers import), which the build does not have. Used only by
// ads.vungle.BannerInitListener, which the app's own code never constructs. It shows nothing; a load
// ends through the listener's failure callback (no fill).
package adsdk;

import android.content.Context;
import android.widget.FrameLayout;

import com.vungle.ads.BaseAd;
import com.vungle.ads.BaseAdListener;

public class BannerAdView extends FrameLayout {
    private final BaseAd ad;
    private final BannerSize size;
    private BaseAdListener adListener;

    public BannerAdView(Context context, String placementId, BannerSize size) {
        super(context);
        this.ad = new BaseAd(placementId) {
        };
        this.size = size;
    }

    public void setAdListener(BaseAdListener listener) {
        this.adListener = listener;
    }

    /** Loads the banner (adMarkup: a bid payload, or null). */
    public void load(String adMarkup) {
        NoFill.report(ad, adListener);
    }
}
