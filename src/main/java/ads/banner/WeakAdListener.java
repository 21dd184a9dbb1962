/*
 * AdMob listener for banners loaded through BannerManager.requestBanner and createAndLoadAd. Each
 * handler finds the slot's current tag and adapter, and most also find the binding, falling back
 * to the original request when none is registered. A load with a measured size stamps the load
 * time, sets priority 1 and state 3, notifies the adapter, continues the load chain and attaches
 * the view. A zero-size load or a real failure sets priority 2, may schedule a retry and reports
 * the failure. The context is held weakly, so this listener does not by itself keep it reachable.
 */
package ads.banner;

import app.ads.AdsManager;

import app.ads2.AdErrorResult;
import app.ads2.AdLoaderBase;

import app.bridge.AdRequestData;

import ads.AdLoadCallback2;

import bridge.AdConfig;

import app.ads.core.AdSlotState;


import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class WeakAdListener extends AdListener {
    public final AdConfig slot;
    public final WeakReference contextRef;
    public final BannerManager manager;
    public final AdRequestData request;

    public WeakAdListener(BannerManager manager, AdRequestData request, AdLoadCallback2 callback, WeakReference contextRef) {
        this.manager = manager;
        this.request = request;
        this.contextRef = contextRef;
        // The slot is fixed at construction, but its tag can change, so each callback looks the
        // tag up again with getTagOf.
        this.slot = (AdConfig) request.first;
    }

    @Override
    public final void onAdOpened() {
        BannerManager manager = this.manager;
        BannerManager.getAdsSettings();
        AdLoadCallback2 callback = (AdLoadCallback2) manager.getAdapterByTag(manager.getTagOf(this.slot));
    }

    @Override
    public final void onAdImpression() {
        BannerManager manager = this.manager;
        AdConfig slot = this.slot;
        String tag = manager.getTagOf(slot);
        AdLoadCallback2 callback = (AdLoadCallback2) manager.getAdapterByTag(tag);
        AdRequestData binding = manager.getBindingByTag(tag);
        if (binding == null) {
            binding = this.request;
        }

        // requestBanner puts FALSE here for a first request that found no ready banner.
        HashMap pending = (HashMap) manager.requestHolders;
        // the ad was requested while loading; its first impression counts as shown after loading
        if (pending.get(slot) != null && Boolean.FALSE.equals(pending.get(slot))) {
            pending.remove(slot);
            AdLoaderBase.logAdEvent(AdsManager.instance.application.getApplicationContext(), slot, (String) binding.second, "ShowedLoading");
        }

        BannerManager.getAdsSettings();
    }

    @Override
    public final void onAdLoaded() {
        BannerManager manager = this.manager;
        String tag = manager.getTagOf(this.slot);
        AdLoadCallback2 callback = (AdLoadCallback2) manager.getAdapterByTag(tag);
        AdRequestData binding = manager.getBindingByTag(tag);
        if (binding == null) {
            binding = this.request;
        }

        BannerHolder holder = (BannerHolder) manager.findOrCreateHolder((AdConfig) binding.first, tag);
        // measure(0, 0) passes MeasureSpec UNSPECIFIED on both axes, so the view reports its
        // natural size; a zero width or height sends the load down the failure path.
        holder.adView.measure(0, 0);
        int measuredHeight = holder.adView.getMeasuredHeight();
        int measuredWidth = holder.adView.getMeasuredWidth();
        if (measuredHeight != 0 && measuredWidth != 0) {
            AdConfig config = (AdConfig) binding.first;
            long now = System.currentTimeMillis();
            AdSlotState slotState = config.getEntry(1);
            if (slotState != null) {
                // startLoad and showBanner compare against this stamped time to decide reuse or
                // refresh; without entry 1 nothing is stamped.
                slotState.stateTime = now;
                ((SparseArray) config.primary).put(1, slotState);
            }

            ((AdConfig) binding.first).getEntry(1);
            manager.setPriority((AdConfig) binding.first, tag, 1);
            System.currentTimeMillis();
            BannerManager.getAdsSettings();
            manager.state = 3;
            if (callback != null) {
                callback.onAdReady(holder);
            }

            manager.cancelTimeout(tag);
            manager.unregisterConnectivityReceiver(tag);
            // The weakly held context is passed as is and may be null if it was collected.
            manager.loadAd((Context) this.contextRef.get(), binding, callback);
            if (binding.getContainer() != null) {
                manager.attachAdView(binding.getContainer(), holder.adView);
            }
            return;
        }

        // an ad without size is treated as a failed load
        this.onAdFailedToLoad(null);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        BannerManager manager = this.manager;
        if (error != null) {
            error.getCode();
            error.getMessage();
        }

        AdConfig slot = this.slot;
        String tag = manager.getTagOf(slot);
        AdLoadCallback2 callback = (AdLoadCallback2) manager.getAdapterByTag(tag);
        AdRequestData binding = manager.getBindingByTag(tag);
        if (binding == null) {
            binding = this.request;
        }

        // Removing the slot from requestHolders stops a later impression from logging
        // ShowedLoading for this failed attempt.
        manager.setPriority(slot, tag, 2);
        ((HashMap) manager.requestHolders).remove(slot);
        if (!TextUtils.isEmpty(slot.getUrl())) {
            Reference contextRef = this.contextRef;
            // A retry is scheduled only when the slot has a URL, the context is still reachable
            // and shouldRetry allows it; the slot's pending load is cancelled first.
            if (contextRef.get() != null && BannerManager.getAdsSettings().shouldRetry(AdsManager.instance.getConfig())) {
                manager.cancelPendingLoad(slot);
                Context appContext = ((Context) contextRef.get()).getApplicationContext();
                if (error != null) {
                    error.getCode();
                }

                manager.scheduleLoad(appContext, binding, tag, callback);
            }
        }

        BannerManager.getAdsSettings();
        if (callback != null) {
            AdErrorResult result;
            // A null error, as passed from onAdLoaded's zero-size path, is reported as a null
            // result; a real error maps to code 19.
            if (error == null) {
                result = null;
            } else {
                error.getCode();
                result = new AdErrorResult(19);
            }

            callback.onLoadFailed(result);
        }

    }

    @Override
    public final void onAdClosed() {
        BannerManager manager = this.manager;
        BannerManager.getAdsSettings();
        AdLoadCallback2 callback = (AdLoadCallback2) manager.getAdapterByTag(manager.getTagOf(this.slot));
    }

    @Override
    public final void onAdClicked() {
        BannerManager manager = this.manager;
        String tag = manager.getTagOf(this.slot);
        AdLoadCallback2 callback = (AdLoadCallback2) manager.getAdapterByTag(tag);
        AdRequestData binding = manager.getBindingByTag(tag);
        if (binding == null) {
            binding = this.request;
        }

        AdLoaderBase.logAdEvent(AdsManager.instance.application.getApplicationContext(), (AdConfig) binding.first, (String) binding.second, "click");
        BannerManager.getAdsSettings();
    }
}
