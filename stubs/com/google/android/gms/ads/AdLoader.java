// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.AdLoader: loads native
// ads of one ad unit. No ad is ever fetched: each load ends on the main thread, after a request's
// time, through the ad listener's onAdFailedToLoad with the no-fill error.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.internal.NoFill;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    private final AdListener adListener;
    private boolean loading;

    private AdLoader(Builder builder) {
        this.adListener = builder.adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    /**
     * maxNumberOfAds is ignored here: each call posts one no-fill failure, where the SDK requests
     * up to that many native ads.
     */
    public void loadAds(AdRequest request, int maxNumberOfAds) {
        if (request == null) {
            throw new NullPointerException("AdRequest cannot be null.");
        }
        loading = true;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            loading = false;
            if (adListener != null) {
                adListener.onAdFailedToLoad(LoadAdError.noFill());
            }
        }, NoFill.REQUEST_MILLIS);
    }

    public static final class Builder {
        private final Context context;
        private final String adUnitId;
        /**
         * The SDK hands each loaded native ad to this listener; in this stub it is kept but never
         * called, and neither are the context, ad unit ID and native ad options used.
         */
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;
        private NativeAdOptions nativeAdOptions;

        public Builder(Context context, String adUnitId) {
            if (context == null) {
                throw new NullPointerException("Context cannot be null.");
            }
            if (adUnitId == null) {
                throw new NullPointerException("AdUnitId cannot be null.");
            }
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.nativeAdOptions = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
