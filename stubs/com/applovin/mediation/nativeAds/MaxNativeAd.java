// Stand-in for an internal piece of the AppLovin MAX SDK (a native ad), which the build does not
// have. Used only by merged cases of app.listener.ActionClickListener that the app's own code never
// constructs.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
