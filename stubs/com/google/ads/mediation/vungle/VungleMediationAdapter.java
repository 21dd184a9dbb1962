// Stand-in for the Vungle (Liftoff) mediation adapter class
// com.google.ads.mediation.vungle.VungleMediationAdapter: turns a Vungle SDK error into an AdError.
package com.google.ads.mediation.vungle;

import com.google.android.gms.ads.AdError;
import com.vungle.ads.VungleError;

public class VungleMediationAdapter {
    public static final String ERROR_DOMAIN = "com.google.ads.mediation.vungle";
    public static final String VUNGLE_SDK_ERROR_DOMAIN = "com.vungle.ads";

    public static AdError getAdError(VungleError error) {
        return new AdError(error.getCode(), error.getErrorMessage(), VUNGLE_SDK_ERROR_DOMAIN);
    }
}
