// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.BaseAdView: a banner view.
// No ad is ever fetched: each load ends on the main thread through the listener's
// onAdFailedToLoad with the no-fill error, as when the ad server has no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class BaseAdView extends ViewGroup {
    private AdListener adListener;
    private AdSize adSize;
    private String adUnitId;
    private boolean destroyed;

    protected BaseAdView(Context context) {
        super(context);
    }

    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize size) {
        if (this.adSize != null) {
            throw new IllegalStateException("The ad size can only be set once on AdView.");
        }
        this.adSize = size;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String id) {
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
        }
        this.adUnitId = id;
    }

    public void loadAd(AdRequest request) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        // The request is ignored and nothing is fetched; the listener is read when the failure
        // fires, and a destroy() before then suppresses it.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            AdListener listener = adListener;
            if (!destroyed && listener != null) {
                listener.onAdFailedToLoad(LoadAdError.noFill());
            }
        }, com.google.android.gms.ads.internal.NoFill.REQUEST_MILLIS);
    }

    /**
     * Both pause() and resume() do nothing in this stub, where the SDK pauses and resumes the
     * banner's ad activity.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = adSize == null ? 0 : adSize.getWidthInPixels(getContext());
        int h = adSize == null ? 0 : adSize.getHeightInPixels(getContext());
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }
}
