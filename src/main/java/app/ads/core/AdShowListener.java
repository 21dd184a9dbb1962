package app.ads.core;

import app.lifecycle.AdEvent;

/**
 * Events of one shown full-screen ad, from ready to closed, and whether it earned its reward.
 */
public interface AdShowListener {
    void onAdShowFailed(AdEvent event);

    void onAdClicked();

    void onAdClosed();

    void onAdImpression();

    void onAdShowed();

    /**
     * Called at the end of the show; false means no reward.
     */
    void onUserRewarded(boolean success);

    void onAdReady(AdComponent component);
}
