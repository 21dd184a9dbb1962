package app.ads.core;

import app.lifecycle.AdEvent;

/**
 * Events of one shown ad as its wrappers and hosts pass them on: clicks, close, impression, the
 * show itself, a failure event, the loaded component, and the end of the show: whether the ad was
 * shown.
 */
public interface AdListener2 {
    void onAdClicked();

    void onAdClosed();

    void onAdImpression();

    void onAdShowed();

    void onAdEvent(AdEvent event);

    void onAdLoaded(AdComponent component);

    /**
     * shown is true only if the ad reached the screen.
     */
    void onResult(boolean shown);
}
