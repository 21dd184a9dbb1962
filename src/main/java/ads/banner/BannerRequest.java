/*
 * Banner load request holding a slot and its counter settings, built by BannerManager.startLoad
 * from a generic request.
 */
package ads.banner;

import app.bridge.BaseAdRequest;

import bridge.AdConfig;

import counter.AdCounter;

public final class BannerRequest extends BaseAdRequest {
    public final AdCounter config;

    @Override
    public final AdCounter getConfig() {
        return this.config;
    }

    public BannerRequest(AdConfig slot, AdCounter config) {
        super(slot, config);
        this.slot = slot;
        this.config = config;
    }
}
