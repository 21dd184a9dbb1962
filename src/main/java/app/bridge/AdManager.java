package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import ads.AdContainerView;
import ads.AdLoadCallback2;

import bridge.AdConfig;
import app.ads.core.AdRequestBase;
import app.ads.core.AdRequestHandler;

import counter.AdCounter;

/**
 * What screens ask of the banner manager: load a banner into a container, and show, hide or
 * destroy the banner of a container.
 */
public interface AdManager {
    /**
     * Shows or hides the banner already in this container without loading a new one.
     */
    void showBanner(ViewGroup container);

    void hideBanner(ViewGroup container);

    void initialize(Context context, AdRequestBase request, AdRequestHandler callback);

    /**
     * The slot is the ad unit and config the size config; the outcome reaches callback, not a
     * return value.
     */
    void loadBannerInActivity(Activity activity, AdContainerView container, AdConfig slot, String tag, AdCounter config, AdLoadCallback2 callback);

    void destroyBanner(ViewGroup container);
}
