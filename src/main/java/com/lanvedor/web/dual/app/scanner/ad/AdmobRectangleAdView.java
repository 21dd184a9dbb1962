/*
 * Shows a rectangle-sized AdMob banner inside an ad container. loadAd passes a BannerAdRequest,
 * built from the placement, the ad unit id and this view, to the shared AdmobLoader. destroy
 * releases the AdView held in the public adView field.
 */
package com.lanvedor.web.dual.app.scanner.ad;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdView;

import admob.AdSizes;
import admob.AdmobLoader;
import admob.BannerAdRequest;

import adrequest.AdRequestParams;

public class AdmobRectangleAdView extends AdContainerView {
    public AdView adView;

    public AdmobRectangleAdView(Context context) {
        super(context);
    }

    public AdmobRectangleAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void loadAd(@NonNull Activity activity, @NonNull AdRequestParams adRequest, String adUnitId, @NonNull AdLoadCallback loadCallback) {
        // Wraps the caller's callback together with this view, and the loader is given only this
        // wrapper.
        AdLoadResultCallback adLoadResultCallback = new AdLoadResultCallback(this, loadCallback);
        AdmobLoader.INSTANCE.load(activity, new BannerAdRequest(adRequest.placement, adUnitId, this, AdSizes.rectangleSize, this), adLoadResultCallback);
    }

    @Override
    public final void destroy() {
        // destroy does nothing while adView is null, and nothing in this class assigns it.
        if (adView != null) {
            adView.destroy();
        }
    }
}
