package app.ads.core;

/**
 * One load request: the ad unit config to load and whether a cached or running load may be
 * bypassed.
 */
public class AdRequestBase {
    public final Object config;
    /**
     * Not final, so a request can be switched to a forced reload later.
     */
    public boolean forceReload;

    public AdRequestBase(Object config, boolean forceReload) {
        this.config = config;
        this.forceReload = forceReload;
    }
}
