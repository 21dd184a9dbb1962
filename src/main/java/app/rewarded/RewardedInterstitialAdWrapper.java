package app.rewarded;

import app.ads.core.AdComponent;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

/**
 * Holds a loaded RewardedInterstitialAd so it can be handed through the AdComponent callbacks.
 */
public final class RewardedInterstitialAdWrapper implements AdComponent {

    public final RewardedInterstitialAd ad;

    public RewardedInterstitialAdWrapper(RewardedInterstitialAd ad) {
        this.ad = ad;
    }

    @Override
    public void markLoaded() {
        System.currentTimeMillis();
    }
}
