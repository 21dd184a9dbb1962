package app.rewarded;

import app.ads.core.AdComponent;

/**
 * AdComponent handed to rewarded interstitial callbacks. It holds no fields.
 */
public final class RewardedInterstitialAdWrapper implements AdComponent {

    public RewardedInterstitialAdWrapper() {
    }

    @Override
    public void markLoaded() {
        System.currentTimeMillis();
    }
}
