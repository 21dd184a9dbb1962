package com.dualweb.scanner.app.ads.core.nativead.listener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.lanvedor.web.dual.app.scanner.ui.view.CustomNativeADView;

/**
 * The outcome of one CustomNativeADView load: a loaded ad is bound into the card and announced; a
 * failure keeps its error code in the card and is announced.
 */
public final class NativeAdLoadListener extends AdListener implements NativeAd.OnNativeAdLoadedListener {
    public final CustomNativeADView adView;

    public NativeAdLoadListener(CustomNativeADView adView) {
        this.adView = adView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        CustomNativeADView adView = this.adView;
        // Loaded is set before binding and the listener call, so both see the card as loaded.
        adView.loaded = true;
        CustomNativeADView.bindNativeAd(adView, nativeAd);
        if (adView.listener != null) {
            adView.listener.onAdLoaded();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        CustomNativeADView adView = this.adView;
        // Cleared as well, so a card that loaded earlier reads as not loaded after this failure.
        adView.loaded = false;
        // The code stays in the card so it can be read after the failure.
        adView.errorCode = error.getCode();
        if (adView.listener != null) {
            adView.listener.onAdFailed();
        }
    }
}
