/*
 * A ConstraintLayout subclass typed for native ads, with a setter for a NativeAdListener and a
 * getter for a NativeAdView. Only subclasses or classes in the same package can create it, through
 * the protected no-argument constructor.
 */
package com.lanvedor.web.dual.app.scanner.ui.view;

import app.webui.NativeAdListener;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class HomeBottomADView extends ConstraintLayout {

    private void setNativeAd(NativeAd ad) {
        if (ad != null && ad.getMediaContent() != null) {
            throw null;
        }
    }

    public void setNativeADListener(NativeAdListener nativeADListener) {

    }

    public NativeAdView getNativeAdView() {
        return null;
    }

    protected HomeBottomADView() {
        super(null);
    }

}
