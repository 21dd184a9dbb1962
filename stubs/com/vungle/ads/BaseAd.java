// Stand-in for the Vungle (Liftoff) SDK class com.vungle.ads.BaseAd: one ad of a placement.
package com.vungle.ads;

public abstract class BaseAd {
    private final String placementId;

    protected BaseAd(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
