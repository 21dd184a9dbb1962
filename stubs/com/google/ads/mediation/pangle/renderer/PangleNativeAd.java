// Stand-in for the Pangle mediation adapter class com.google.ads.mediation.pangle.renderer.PangleNativeAd.
// g is the callback through which the adapter reports the ad's events to the Mobile Ads SDK; it
// stays null until the SDK hands one over, which this stand-in never does.
package com.google.ads.mediation.pangle.renderer;

import com.google.android.gms.ads.mediation.MediationAdCallback;

public class PangleNativeAd {
    public MediationAdCallback g;
}
