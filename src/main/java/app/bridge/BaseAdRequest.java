package app.bridge;

import bridge.AdConfig;

import counter.AdCounter;

/**
 * One banner slot the banner manager loads in turn: the ad unit and its size config.
 */
public class BaseAdRequest {
    /**
     * Not final, unlike sizeConfig, so the ad unit of a slot can change while its size config
     * stays.
     */
    public AdConfig slot;
    public final AdCounter sizeConfig;

    public BaseAdRequest(AdConfig slot, AdCounter sizeConfig) {
        this.slot = slot;
        this.sizeConfig = sizeConfig;
    }

    public AdCounter getConfig() {
        return this.sizeConfig;
    }
}
