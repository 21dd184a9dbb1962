package com.lanvedor.web.dual.app.scanner.ad;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import adrequest.AdRequestParams;

/** A slot that loads one ad of an ad unit into itself, and destroys it when asked. */
public abstract class AdContainerView extends FrameLayout {

    public AdContainerView(Context context) {
        super(context);
    }

    public AdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads one ad of adUnitId into this slot and reports how the load ended to loadCallback.
     */
    public abstract void loadAd(Activity activity, AdRequestParams adRequest, String adUnitId, AdLoadCallback loadCallback);

    /**
     * Releases the ad this slot holds.
     */
    public abstract void destroy();
}
