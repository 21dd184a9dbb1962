// Stand-in for the ad utilities' com.common.ads.util.AdLoadUtils (not served by any registry):
// loads native ads of the placement's first ad unit through the Google Mobile Ads stand-in,
// whose loads end with no fill; the listener hears that failure.
package com.common.ads.util;

import android.content.Context;

import com.adkit.lib.ads.sdk.AdIds;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoadUtils {
    private AdLoadUtils() {
    }

    public static <T extends AdListener & NativeAd.OnNativeAdLoadedListener> void loadNativeAd(Context context, AdIds adIds, NativeAdOptions options, int count, T listener) {
        if (adIds == null || adIds.ids.isEmpty()) {
            listener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "No ad unit id", "com.common.ads"));
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(context, adIds.ids.get(0))
                .forNativeAd(listener)
                .withAdListener(listener)
                .withNativeAdOptions(options)
                .build();
        adLoader.loadAds(new AdRequest.Builder().build(), count);
    }
}
