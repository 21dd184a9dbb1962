// Stand-in for an internal type of the ad SDK's load/cache layer (not served by any registry);
// it carries only the members that app.bridge.DelegateHolder overrides.
package adstate;

/** Told when an ad has finished loading. */
public interface AdStateListener {
    void onAdLoaded();
}
