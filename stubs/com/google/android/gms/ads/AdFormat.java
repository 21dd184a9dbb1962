// Stand-in for com.google.android.gms.ads.AdFormat of play-services-ads (not served by any
// registry): the ad formats, as keys of the app's per-format maps.
package com.google.android.gms.ads;

public enum AdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    REWARDED_INTERSTITIAL,
    NATIVE,
    APP_OPEN_AD
}
