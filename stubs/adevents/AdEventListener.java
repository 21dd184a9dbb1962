// Stand-in for an internal type of the ad SDK's load/cache layer (not served by any registry);
// it carries only the members that app.bridge.DelegateHolder overrides.
package adevents;

/** Ad lifecycle events of one loaded ad. */
public interface AdEventListener {
    void onAdClicked();
    void onAdClosed();
    void onAdImpression();
    void onAdLoaded();
    void onAdShowed();
}
