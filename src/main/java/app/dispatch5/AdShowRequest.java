package app.dispatch5;

import app.ads.core.ShowRequest;

/**
 * The show request of a rewarded ad; the full-screen callback reads it as a ShowRequest.
 */
public final class AdShowRequest extends ShowRequest {
    public AdShowRequest(Object config, Object unitId, boolean reloadAfterShow) {
        // reloadAfterShow is passed through unchanged to the base request.
        super(config, unitId, reloadAfterShow);
    }
}
