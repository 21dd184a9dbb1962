// Part of the Vungle (Liftoff) SDK stand-in in adsdk (BannerAdView, InterstitialAdUnit): the stand-in
// has no ad server, so every load ends, on the main thread, through the listener's failure callback
// with a no-fill error.
package adsdk;

import android.os.Handler;
import android.os.Looper;

import com.vungle.ads.BaseAd;
import com.vungle.ads.BaseAdListener;
import com.vungle.ads.VungleError;

final class NoFill {
    /** The code the stand-in reports for a load that found no ad. */
    static final int NO_FILL = 10001;

    private NoFill() {
    }

    static void report(BaseAd ad, BaseAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(ad, new VungleError(NO_FILL, "No ad fill for placement " + ad.getPlacementId()));
            }
        });
    }
}
