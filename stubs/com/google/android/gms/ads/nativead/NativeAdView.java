// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.nativead.NativeAdView: the
// container that registers a native ad's asset views and the ad they show. No impression or click
// is reported anywhere.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private MediaView mediaView;
    private View iconView;
    private View headlineView;
    private View bodyView;
    private View starRatingView;
    private View callToActionView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    public void setIconView(View view) {
        this.iconView = view;
    }

    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    public void setBodyView(View view) {
        this.bodyView = view;
    }

    public void setStarRatingView(View view) {
        this.starRatingView = view;
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
    }

    /**
     * Only stored, while the SDK registers the asset views here to track impressions and clicks.
     */
    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
