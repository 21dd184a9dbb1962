// Stand-in for the Google Mobile Ads SDK interface com.google.android.gms.ads.mediation.MediationAdCallback:
// what a mediation adapter reports about a shown ad.
package com.google.android.gms.ads.mediation;

public interface MediationAdCallback {
    void onAdOpened();

    void onAdClosed();

    void reportAdImpression();

    void reportAdClicked();
}
