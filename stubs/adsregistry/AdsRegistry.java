// Stand-in for an internal type of the ad SDK's load/cache layer (not served by any registry);
// the SDK's registry of ad-network adapter groups.
package adsregistry;

/**
 * The adapter group that loads ads for every network. No ad network is present in this build, so
 * none is registered and a load through the shared holder ends in its failure callback.
 */
public final class AdsRegistry {
    public static volatile Object shared;

    private AdsRegistry() {
    }
}
