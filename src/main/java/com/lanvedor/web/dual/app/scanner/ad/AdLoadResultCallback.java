/*
 * Passes one banner load's result back to an AdmobRectangleAdView's slot and the caller's
 * AdLoadCallback, in that order on success.
 */
package com.lanvedor.web.dual.app.scanner.ad;

import admob.BannerLoadListener;

import com.google.android.gms.ads.AdView;

/** Keeps a loaded banner in its AdmobRectangleAdView, then passes the outcome on. */
public final class AdLoadResultCallback implements BannerLoadListener {
    public final AdmobRectangleAdView view;
    public final AdLoadCallback callback;

    public AdLoadResultCallback(AdmobRectangleAdView view, AdLoadCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onBannerLoaded(AdView adView) {
        AdView old = this.view.adView;
        // Only a different earlier banner is destroyed; if the same AdView is delivered again it
        // stays alive, because it is the one about to be stored.
        if (old != null && old != adView) {
            old.destroy();
        }
        this.view.adView = adView;
        this.callback.onAdLoaded();
    }

    @Override
    public void onBannerFailed(int errorCode) {
        this.callback.onAdFailed(errorCode);
    }
}
