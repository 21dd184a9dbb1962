// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.LoadAdError, the error a
// failed ad load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /**
     * Unlike the SDK's constructor, this one takes no cause or ResponseInfo.
     */
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error every load of this stand-in ends with: the request got no ad. */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN);
    }
}
