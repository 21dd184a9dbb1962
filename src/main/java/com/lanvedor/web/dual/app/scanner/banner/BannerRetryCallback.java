package com.lanvedor.web.dual.app.scanner.banner;

import android.app.Activity;

import com.google.android.gms.ads.AdSize;
import com.mediation.ad.sdk.core.AdIds;
import com.mediation.ad.sdk.core.AdLoader;

/**
 * Retries a failed medium-rectangle banner load into the layout, up to MAX_RETRIES times while the
 * screen is alive; after that the layout's listener hears that no banner could be had.
 */
public final class BannerRetryCallback {
    public static final int MAX_RETRIES = 2;

    public final BaseBannerLayout layout;
    public final Activity activity;
    public final AdIds adIds;

    public BannerRetryCallback(BaseBannerLayout layout, Activity activity, AdIds adIds) {
        this.layout = layout;
        this.activity = activity;
        this.adIds = adIds;
    }

    public void onLoadFailed() {
        BaseBannerLayout layout = this.layout;
        // There is no retry once the activity is finishing or destroyed. Example: with MAX_RETRIES
        // 2, the first load and two retries make three tries before onAdFailed.
        if (layout.retryCount < MAX_RETRIES && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
            layout.retryCount++;
            // Passes itself on, so the new listener's failure comes back here with the raised
            // count.
            AdLoader.loadBanner(this.activity, layout, this.adIds, AdSize.MEDIUM_RECTANGLE, new BannerLoadListener(layout, this));
            return;
        }
        if (layout.adListener != null) {
            layout.adListener.onAdFailed();
        }
    }
}
