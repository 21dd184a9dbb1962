/*
 * Request handler that BannerManager.requestBanner passes to NativeAdManager.loadAds for a
 * container. When items arrive, it checks whether the slot's banner view has a size and an ad unit
 * id with no refresh due. If that banner is ready and the manager state is 3, it returns null.
 * Otherwise it sets state 7 and hands the items to the adapter registered for the slot's tag. The
 * failure and ready callbacks do nothing.
 */
package ads.banner;

import app.ads2.AdsHelper;

import app.bridge.AdRequestData;

import ads.AdLoadCallback2;

import bridge.AdConfig;

import app.ads.core.AdComponent;
import app.ads.core.AdRequestHandler;

import app.lifecycle.AdEvent;

import ads.web.AbstractNativeAd;

import android.text.TextUtils;

import com.google.android.gms.ads.BaseAdView;

import java.util.List;

public final class BannerLoader implements AdRequestHandler {
    public final AdRequestData request;
    public final BannerManager manager;
    public final String key;

    public BannerLoader(BannerManager manager, AdLoadCallback2 callback, AdRequestData request, String key) {
        this.manager = manager;
        this.request = request;
        this.key = key;
    }

    @Override
    public final void onLoadFailed(AdEvent event) {
    }

    @Override
    public final AdsHelper handleItems(List items) {
        AdRequestData request = this.request;
        AdConfig slot = (AdConfig) request.first;
        String key = this.key;
        BannerManager manager = this.manager;
        BannerHolder holder = (BannerHolder) manager.findOrCreateHolder(slot, key);
        BaseAdView adView;
        if (holder != null) {
            adView = holder.adView;
        } else {
            adView = null;
        }

        boolean ready = adView != null && adView.getAdSize() != null && !TextUtils.isEmpty(adView.getAdUnitId())
                && !manager.isRefreshDue(request);

        BannerManager.getAdsSettings();
        // The adapter is looked up through the slot's current tag, not this.key, so it follows
        // whichever tag last claimed the slot.
        AdRequestHandler callback = (AdLoadCallback2) manager.getAdapterByTag(manager.getTagOf((AdConfig) request.first));
        // state 3 means a banner is already loaded and can be shown as is
        if (callback != null && (manager.state != 3 || !ready)) {
            manager.state = 7;
            return callback.handleItems(items);
        }

        return null;
    }

    @Override
    public final void onAdReady(AdComponent component) {
        AbstractNativeAd nativeAd = (AbstractNativeAd) component;
    }
}
