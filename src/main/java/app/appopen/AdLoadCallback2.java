/*
 * Receives the result of one app-open ad load started by AppOpenManager.performLoad and passes it
 * on. It goes first to the callback cached for the request's AdConfig and, on success, also to the
 * manager's pendingCallback. Both paths then call removeCallback for that config.
 */
package app.appopen;

import bridge.AdConfig;

import app.ads.core.AdCallback;

import app.ads.core.AdRequestBase;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AdLoadCallback2 extends AppOpenAd.AppOpenAdLoadCallback {

    public final AdConfig request;
    public final AppOpenManager manager;

    public AdLoadCallback2(AppOpenManager manager, AdRequestBase loadRequest) {
        this.manager = manager;
        this.request = (AdConfig) loadRequest.config;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdConfig adConfig = this.request;
        AppOpenManager loader = this.manager;
        if (loader.getCachedCallback(adConfig) != null) {
            loader.getCachedCallback(adConfig).onAdFailedToLoad(loadAdError);
        }
        // On failure pendingCallback is not notified here; the error code goes to clearPending
        // instead.
        loader.removeCallback(adConfig);
        loader.clearPending(loadAdError.getCode());
    }

    @Override
    public final void onAdLoaded(Object obj) {
        LoadedAppOpenAd loadedAppOpenAd = new LoadedAppOpenAd((AppOpenAd) obj);
        AdConfig adConfig = this.request;
        AppOpenManager loader = this.manager;
        if (loader.getCachedCallback(adConfig) != null) {
            loader.getCachedCallback(adConfig).onAdLoaded(loadedAppOpenAd);
        }
        loader.removeCallback(adConfig);
        AdCallback pendingCallback = loader.pendingCallback;
        if (pendingCallback != null) {
            pendingCallback.onLoaded(loadedAppOpenAd);
        }
        // Cleared after delivery so the same waiter cannot be notified again by a later load.
        loader.pendingCallback = null;
    }
}
