// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.nativead.NativeAd: one
// loaded native ad and its assets. The stand-in SDK loads no ad, so no instance is ever made by it.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {

    /** An image asset of a native ad (its icon). */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    /** Told of each native ad that an AdLoader loads. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract MediaContent getMediaContent();

    public abstract Image getIcon();

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract Double getStarRating();

    public abstract String getCallToAction();
}
