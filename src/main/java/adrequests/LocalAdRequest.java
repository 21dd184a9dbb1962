package adrequests;

import app.ads.core.AdRequestBase;

/**
 * A request served from the app's own config rather than the ad network, so it never waits for
 * connectivity before a retry.
 */
public class LocalAdRequest extends AdRequestBase {
    /**
     * Adds no state; it differs from AdRequestBase only by its type.
     */
    public LocalAdRequest(Object config, boolean forceReload) {
        super(config, forceReload);
    }
}
