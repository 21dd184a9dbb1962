// Stand-in for the mediation ad SDK's banner load callback (com.mediation.ad.sdk.core, not served
// by any registry): told of the loaded banner view, or of the failure's error code.
package com.mediation.ad.sdk.core;

import com.google.android.gms.ads.BaseAdView;

public interface BannerLoadCallback {
    void onBannerLoaded(BaseAdView bannerView);

    void onBannerFailed(int errorCode);
}
