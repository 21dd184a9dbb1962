// Stand-in for the Unity Ads SCAR adapter class
// com.unity3d.scar.adapter.common.scarads.ScarAdMetadata: which placement and Google ad unit one
// adapter request is for, and the ad string the request carries.
package com.unity3d.scar.adapter.common.scarads;

public class ScarAdMetadata {
    public final String placementId;
    public final String queryId;
    public final String adUnitId;
    public final String adString;

    public ScarAdMetadata(String placementId, String queryId, String adUnitId, String adString) {
        this.placementId = placementId;
        this.queryId = queryId;
        this.adUnitId = adUnitId;
        this.adString = adString;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAdString() {
        return adString;
    }
}
