// Stand-in for the Vungle (Liftoff) SDK's ad options class (com.vungle.ads.AdConfig, here under the
// package its callers import), which the build does not have. Used only by
// ads.vungle.InterstitialInitListener, which the app's own code never constructs.
package adsdk;

public class AdSettings {
}
