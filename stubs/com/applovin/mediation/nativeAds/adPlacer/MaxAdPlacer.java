// Stand-in for the AppLovin MAX class com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer (places
// native ads in a list), which the build does not have. Used only by a merged case of
// ads.mediation.TaskRunnable that the app's own code never constructs. The stand-in places no ad.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void a(MaxAdPlacer placer, int position) {
    }
}
