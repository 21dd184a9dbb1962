/*
 * Wraps a loaded RewardedAd as an AdComponent so load callbacks can hand it to onAdLoaded and
 * onLoaded listeners.
 */
package app.rewarded;

import app.ads.core.AdComponent;

import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdWrapper implements AdComponent {

    public final RewardedAd ad;

    public RewardedAdWrapper(RewardedAd ad) {
        this.ad = ad;
    }

    @Override
    public void markLoaded() {
        System.currentTimeMillis();
    }
}
