// Stand-in for the mediation ad SDK's com.mediation.ad.sdk.core.AdLoader (not served by any
// registry): loads a banner of the placement's first ad unit through the Google Mobile Ads
// stand-in, whose loads end with no fill; the callback hears that failure.
package com.mediation.ad.sdk.core;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class AdLoader {
    private AdLoader() {
    }

    public static void loadBanner(Activity activity, ViewGroup container, AdIds adIds, AdSize adSize, BannerLoadCallback callback) {
        if (adIds == null || adIds.ids.isEmpty()) {
            callback.onBannerFailed(AdRequest.ERROR_CODE_INVALID_REQUEST);
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdSize(adSize);
        adView.setAdUnitId(adIds.ids.get(0));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                callback.onBannerLoaded(adView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                adView.destroy();
                callback.onBannerFailed(error.getCode());
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
