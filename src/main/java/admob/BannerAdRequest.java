package admob;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;

/**
 * One banner request: the placement it is for, the ad unit, the container the banner goes into,
 * its size, and the view that asked (the banner is dropped if that view has left the window when
 * the banner arrives).
 */
public final class BannerAdRequest {
    public final String placement;
    public final String adUnitId;
    /**
     * Any views already in the container are removed when the banner loads.
     */
    public final ViewGroup container;
    public final AdSize adSize;
    /**
     * owner may be null; then the banner is always added to the container.
     */
    public final View owner;

    public BannerAdRequest(String placement, String adUnitId, ViewGroup container, AdSize adSize, View owner) {
        this.placement = placement;
        this.adUnitId = adUnitId;
        this.container = container;
        this.adSize = adSize;
        this.owner = owner;
    }
}
