package app.ads.core;

/**
 * One request to show a full-screen ad: the ad unit config, the unit id it was loaded for (logged
 * with click and show events), and whether a fresh ad is loaded once this one closes or fails.
 */
public class ShowRequest {
    public final Object config;
    public final Object unitId;
    /**
     * Fixed per request, so the reload choice can't change once the show started.
     */
    public final boolean reloadAfterShow;

    public ShowRequest(Object config, Object unitId, boolean reloadAfterShow) {
        this.config = config;
        this.unitId = unitId;
        this.reloadAfterShow = reloadAfterShow;
    }
}
