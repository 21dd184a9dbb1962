// Stand-in for the Mintegral mediation adapter class com.google.ads.mediation.mintegral.MintegralConstants:
// builds the adapter's errors.
package com.google.ads.mediation.mintegral;

import com.google.android.gms.ads.AdError;

public final class MintegralConstants {
    public static final String ERROR_DOMAIN = "com.google.ads.mediation.mintegral";
    public static final String MINTEGRAL_SDK_ERROR_DOMAIN = "com.mbridge.msdk";

    private MintegralConstants() {
    }

    public static AdError createAdapterError(int code, String message) {
        return new AdError(code, message, ERROR_DOMAIN);
    }

    public static AdError createSdkError(int code, String message) {
        return new AdError(code, message, MINTEGRAL_SDK_ERROR_DOMAIN);
    }
}
