package policy;

import app.ads.core.AdConfigBase;

/**
 * Retry (type 0) or cache (type 1) policy of an ad unit; enabled switches it.
 */
public final class RetryPolicy extends AdConfigBase {
    public final int type;

    /**
     * Type 0 means retry and 1 means cache; no other value is checked here.
     */
    public RetryPolicy(int type) {
        this.type = type;
    }
}
