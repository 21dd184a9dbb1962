package provider;

/**
 * Makes the ad loader behind the shared interstitial session. No ad network loader is built into
 * this app: the session gets none, so it reports not ready and every load ends in failure (no fill).
 */
public final class InstanceProvider {
    private InstanceProvider() {
    }

    public static Object create() {
        // Always returns null, so callers must cope with no loader.
        return null;
    }
}
