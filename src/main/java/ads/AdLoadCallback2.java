/*
 * Adapts the results of an ad request to a NativeAdContainer. Failures and readiness go through
 * the AdListenerForwarder, and the ready component is stored on the container.
 */
package ads;

import app.lifecycle.AdEvent;
import app.ads2.AdsHelper;
import app.ads.core.AdComponent;
import app.ads.core.AdRequestHandler;
import ads.banner.BannerHolder;

import java.util.List;

public final class AdLoadCallback2 implements AdRequestHandler {
    public final NativeAdContainer adContainer;
    public final AdListenerForwarder listener;

    public AdLoadCallback2(NativeAdContainer nativeAdContainer, AdListenerForwarder adListenerForwarder) {
        this.adContainer = nativeAdContainer;
        this.listener = adListenerForwarder;
    }

    @Override
    public final void onLoadFailed(AdEvent adEvent) {
        this.listener.onAdFailed();
    }

    @Override
    public final AdsHelper handleItems(List list) {
        // The list argument is ignored, and each call returns a new AdsHelper built with 21.
        return new AdsHelper(21);
    }

    @Override
    public final void onAdReady(AdComponent adComponent) {
        // Throws ClassCastException if the ready component is not a BannerHolder.
        BannerHolder bannerHolder = (BannerHolder) adComponent;
        AdListenerForwarder adListenerForwarder = this.listener;
        adListenerForwarder.onAdLoaded();
        adListenerForwarder.onAdShown();
        // adResponse is assigned only after onAdLoaded and onAdShown, so listeners reacting to
        // those calls still see the previous value.
        this.adContainer.adResponse = bannerHolder;
    }
}
