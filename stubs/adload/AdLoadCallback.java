// Stand-in for an internal type of the ad SDK's load/cache layer (not served by any registry);
// it carries only the members that app.bridge.DelegateHolder calls.
package adload;

/** Told when a load ends without an ad; error is the SDK's error event. */
public interface AdLoadCallback {
    void onLoadFailed(Object error);
}
