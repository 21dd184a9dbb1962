/*
 * Receives the outcome of one ad load and records it on the request's AdConfig and on the owning
 * loader. On success it stores the loaded component with the loader, sets the config state to 1,
 * makes sure a session ID exists and hands the component to the callback. On failure it drops the
 * stored component, sets state 2, may ask the loader to schedule another load, and reports a
 * failure event to the callback. The context is held through a weak reference, and the retry is
 * skipped once that reference has been cleared.
 */
package app.ads2;

import app.ads.AdsManager;
import bridge.AdConfig;
import app.ads.core.AdCallback;
import app.ads.core.AdComponent;
import app.ads.core.AdRequestBase;
import app.ads.core.AdSlotState;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.WeakReference;
import java.util.UUID;

public final class AdLoadListener extends AdLoadCallback {
    public final WeakReference contextRef;
    public final AdCallback callback;
    public final BaseAdLoader loader;
    public final AdRequestBase request;

    public AdLoadListener(BaseAdLoader loader, AdRequestBase request, WeakReference weakRef, AdCallback callback) {
        this.loader = loader;
        this.request = request;
        this.contextRef = weakRef;
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Object context = this.loader.context;
        AdRequestBase request = this.request;

        // With the component gone and state 2, needsReload returns true, so the next loadOrQueue
        // or loadAd starts a fresh load instead of reusing this slot.
        this.loader.removeListener((AdConfig) request.config);
        ((AdConfig) request.config).setState(2);

        // Schedule a reload when an ad unit is set and the policy allows it
        boolean canRetry = !TextUtils.isEmpty(((AdConfig) request.config).getUrl());
        if (canRetry) {
            // A retry needs the context to still be reachable and shouldRetry to allow it under
            // the AdsManager config.
            if (contextRef.get() != null
                    && loader.getAdConfig().shouldRetry(AdsManager.instance.getConfig())) {
                Context retryContext = (Context) contextRef.get();
                AdConfig retryConfig = (AdConfig) request.config;
                error.getCode();
                loader.scheduleLoad(retryContext, request, retryConfig, null);
            }
        }

        AdConfig config = (AdConfig) request.config;
        if (error != null) {
            error.getCode();
        }
        // Copies slot entry 1 back into the primary SparseArray under key 1; a null entry leaves
        // the array untouched.
        AdSlotState slotState = config.getEntry(1);
        if (slotState != null) {
            ((SparseArray) config.primary).put(1, slotState);
        }

        // Notify callback
        AdCallback callback = this.callback;
        if (callback != null) {
            AdErrorResult result = null;
            if (error != null) {
                error.getCode();
                // Any non-null error is reported as code 19, whatever its own code; a null error
                // gives the callback a null result.
                result = new AdErrorResult(19);
            }
            callback.onFailure(result);
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        AdComponent component = (AdComponent) obj;
        Object context = this.loader.context;
        AdRequestBase request = this.request;

        // The component is stored before the state becomes 1, so getListener already returns it
        // once isAdReady sees state 1.
        this.loader.putListener((AdConfig) request.config, component);

        // Mark as loaded
        ((AdConfig) request.config).setState(1);

        // Ensure session ID exists
        if (((String) ((AdConfig) request.config).sessionId).isEmpty()) {
            ((AdConfig) request.config).sessionId = UUID.randomUUID().toString();
        }

        // By now the config has a session ID: an empty one was replaced with a random UUID, and a
        // non-empty one from an earlier load was kept.
        component.markLoaded();

        // Notify callback
        AdCallback callback = this.callback;
        if (callback != null) {
            // The callback receives the same component the loader now caches for this config.
            callback.onLoaded(component);
        }
    }
}
