package app.rewarded;

import app.core.AdComponent;
import app.tls.SessionBase;

/**
 * AdComponent handed to rewarded interstitial callbacks. It holds no fields.
 */
public final class RewardedInterstitialAdWrapper extends SessionBase implements AdComponent {

    public RewardedInterstitialAdWrapper() {
    }

    @Override
    public void touch() {
        System.currentTimeMillis();
    }
}
