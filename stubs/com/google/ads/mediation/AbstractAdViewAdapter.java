// Stand-in for the Google Mobile Ads SDK class com.google.ads.mediation.AbstractAdViewAdapter: the
// base of its own banner and interstitial adapters. Used only by ads.callback.MediationCallbackForwarder,
// which the app's own code never constructs.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public abstract class AbstractAdViewAdapter implements MediationBannerAdapter, MediationInterstitialAdapter {
}
