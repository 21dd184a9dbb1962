package com.lanvedor.web.dual.app.scanner.banner;

import android.view.ViewGroup;

import com.google.android.gms.ads.BaseAdView;
import com.mediation.ad.sdk.core.BannerLoadCallback;

/**
 * The outcome of one banner load into a BaseBannerLayout: a loaded banner replaces the slot's
 * content and is announced; a failure goes to the retry callback. Made when the load starts, so
 * the slot counts as loading from then on.
 */
public final class BannerLoadListener implements BannerLoadCallback {
    public final BaseBannerLayout layout;
    public final BannerRetryCallback retryCallback;

    public BannerLoadListener(BaseBannerLayout layout, BannerRetryCallback retryCallback) {
        this.layout = layout;
        this.retryCallback = retryCallback;
        // Set here, so the slot reads as loading from the moment a load starts with this listener.
        layout.loading = true;
    }

    @Override
    public void onBannerLoaded(BaseAdView bannerView) {
        BaseBannerLayout layout = this.layout;
        layout.loading = false;
        layout.loaded = true;
        // A success resets the retries, so the next failure gets the full MAX_RETRIES again.
        layout.retryCount = 0;
        layout.bannerView = bannerView;
        // A view can have only one parent. A banner still attached elsewhere must be detached
        // first, or addView throws.
        if (bannerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
        // Clears whatever the slot showed before, so it holds only this banner.
        layout.removeAllViews();
        layout.addView(bannerView);
        if (layout.adListener != null) {
            layout.adListener.onAdLoaded();
        }
    }

    @Override
    public void onBannerFailed(int errorCode) {
        // Cleared before the retry; the retry's new listener sets it again.
        this.layout.loading = false;
        this.retryCallback.onLoadFailed();
    }
}
