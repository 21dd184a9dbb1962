// Stand-in for the Google Mobile Ads SDK interface com.google.android.gms.ads.mediation.rtb.SignalCallbacks.
package com.google.android.gms.ads.mediation.rtb;

import com.google.android.gms.ads.AdError;

public interface SignalCallbacks {
    void onSuccess(String signals);

    void onFailure(AdError error);
}
