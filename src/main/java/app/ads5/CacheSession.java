/*
 * Session type built from an AdConfig and a wait-for-load flag.
 */
package app.ads5;

import bridge.AdConfig;

import adcore.SessionBase;

public final class CacheSession extends SessionBase {
    public CacheSession(AdConfig config, boolean waitLoad) {
        super(config, waitLoad);
    }
}
