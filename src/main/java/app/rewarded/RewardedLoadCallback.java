/*
 * Receives the SDK's result for one rewarded ad load, step for step like
 * RewardedInterstitialLoadCallback. The listener registered under the request's config is notified
 * first and then removed. On success the wrapped ad also goes to the provider's pendingCallback,
 * which is then cleared; on failure the error code goes to clearPending.
 */
package app.rewarded;

import app.ads.core.AdRequestBase;
import bridge.AdConfig;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final AdConfig request;
    public final RewardedAdProvider provider;

    public RewardedLoadCallback(RewardedAdProvider provider, AdRequestBase slot) {
        this.provider = provider;
        this.request = (AdConfig) slot.config;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        RewardedAdProvider adManager = this.provider;
        error.getMessage();
        if (adManager.getCachedCallback(request) != null) {
            adManager.getCachedCallback(request).onAdFailedToLoad(error);
        }
        adManager.removeCallback(request);
        adManager.clearPending(error.getCode());
    }

    @Override
    public void onAdLoaded(RewardedAd loadedAd) {
        RewardedAdProvider adManager;
        RewardedAdWrapper wrapper;
        adManager = this.provider;
        wrapper = new RewardedAdWrapper(loadedAd);
        // The null check covers a config with no registered listener; in that case only
        // pendingCallback can receive the ad.
        if (adManager.getCachedCallback(this.request) != null) {
            adManager.getCachedCallback(request).onAdLoaded(wrapper);
        }
        adManager.removeCallback(request);
        if (adManager.pendingCallback != null) {
            adManager.pendingCallback.onLoaded(wrapper);
        }

        // Cleared even when it was null, so a callback parked during this load is served only
        // once.
        adManager.pendingCallback = null;
    }
}
