// Stand-in for the Google Mobile Ads SDK interface
// com.google.android.gms.ads.mediation.MediationInterstitialListener.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationInterstitialListener {
    void onAdLoaded(MediationInterstitialAdapter adapter);

    /**
     * No deprecated int-code overload here, unlike the public interface.
     */
    void onAdFailedToLoad(MediationInterstitialAdapter adapter, AdError error);

    void onAdOpened(MediationInterstitialAdapter adapter);

    void onAdClosed(MediationInterstitialAdapter adapter);

    void onAdLeftApplication(MediationInterstitialAdapter adapter);

    void onAdClicked(MediationInterstitialAdapter adapter);
}
