/*
 * Declares a ConstraintLayout type for native ad content. In this code the listener setter keeps
 * nothing and getNativeAdView returns null.
 */
package com.lanvedor.web.dual.app.scanner.ui.view;

import app.webui.ActionMarker;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class WebNativeADView extends ConstraintLayout {

    public void setNativeADListener(ActionMarker actionMarker) {
    }

    /**
     * An ad that is null or has no media content is ignored.
     */
    private void setNativeAd(NativeAd nativeAd) {
        if (nativeAd != null && nativeAd.getMediaContent() != null) {
            nativeAd.getIcon().getClass();
            throw null;
        }
    }

    public NativeAdView getNativeAdView() {
        return null;
    }

    protected WebNativeADView() {
        super(null);
    }

}
