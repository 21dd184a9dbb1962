/*
 * Receives the SDK's result for one rewarded interstitial load and passes it on to the listener
 * registered under the request's config and to the provider's pendingCallback. On failure the
 * listener gets the LoadAdError and is removed, and clearPending gets the error code. On success
 * the ad is wrapped, handed to the listener and to pendingCallback, and both are then released.
 */
package app.rewarded;

import app.ads.core.AdRequestBase;
import bridge.AdConfig;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final AdConfig request;
    public final RewardedInterstitialProvider provider;

    public RewardedInterstitialLoadCallback(RewardedInterstitialProvider provider, AdRequestBase request) {
        this.provider = provider;
        // Only the config is kept, because it is the key performLoad used when registering the
        // listener.
        this.request = (AdConfig) request.config;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        RewardedInterstitialProvider adManager = this.provider;
        if (adManager.getCachedCallback(this.request) != null) {
            adManager.getCachedCallback(request).onAdFailedToLoad(error);
        }
        adManager.removeCallback(request);
        adManager.clearPending(error.getCode());
    }

    @Override
    public void onAdLoaded(Object o) {
        RewardedInterstitialAd ad = (RewardedInterstitialAd) o;
        RewardedInterstitialProvider adManager = this.provider;
        RewardedInterstitialAdWrapper wrapper = new RewardedInterstitialAdWrapper(ad);
        if (adManager.getCachedCallback(request) != null) {
            adManager.getCachedCallback(request).onAdLoaded(wrapper);
        }
        adManager.removeCallback(request);
        if (adManager.pendingCallback != null) {
            adManager.pendingCallback.onLoaded(wrapper);
        }

        // Cleared even when it was already null, so a waiter is served by this load only and not
        // by a later one.
        adManager.pendingCallback = null;
    }
}
