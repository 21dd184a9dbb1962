// Stand-in for an internal type of the ad SDK's load/cache layer (not served by any registry);
// app.bridge.DelegateHolder only stores it in the ad cache.
package adunits;

/** A loaded ad, kept in the ad cache under its request's key. */
public class LoadedAd {
}
