package com.lanvedor.web.dual.app.scanner.banner;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.BaseAdView;
import com.mediation.ad.sdk.core.AdIds;

/**
 * A slot that holds one banner: the banner view once loaded, the placement's ids and screen, and
 * the load state (loading, loaded, retries so far). The owner hears the outcome via adListener.
 */
public class BaseBannerLayout extends FrameLayout {
    public BaseAdView bannerView;
    public Activity activity;
    public AdIds adIds;
    public AdListener adListener;
    /**
     * Retries used since the last success. BannerLoadListener resets it to 0, and
     * BannerRetryCallback stops at MAX_RETRIES.
     */
    public int retryCount;
    /**
     * True once a banner has been shown in this slot.
     */
    public boolean loaded;
    /**
     * True from the start of a load until that load succeeds or fails.
     */
    public boolean loading;

    public BaseBannerLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /** Told once per load: the banner is shown, or no banner could be had. */
    public interface AdListener {
        void onAdLoaded();

        void onAdFailed();
    }
}
