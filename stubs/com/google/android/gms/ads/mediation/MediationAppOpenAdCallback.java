// Stand-in for the Google Mobile Ads SDK interface
// com.google.android.gms.ads.mediation.MediationAppOpenAdCallback.
package com.google.android.gms.ads.mediation;

public interface MediationAppOpenAdCallback extends MediationAdCallback {
}
