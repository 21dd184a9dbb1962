/*
 * Loads rewarded ads through the Google Mobile Ads SDK for one shared manager and routes each
 * outcome to callbacks. performLoad first rejects the request with onFailure(null) when ads are
 * disabled, the context is null or the config has no unit id string. Under the manager lock it
 * then takes one of three paths: it returns a cached ad, parks the caller's callback while a load
 * for the same config is in state 0, or marks the config as loading. Otherwise it registers an
 * AdLoadListener and starts RewardedAd.load with a RewardedLoadCallback, which reports to that
 * listener and to pendingCallback.
 */
package app.rewarded;

import app.ads.AdsManager;
import app.ads2.AdLoadListener;
import app.ads2.RewardAdManager;
import app.ads.core.AdCallback;
import app.ads.core.AdConfigBase;
import app.ads.core.AdRequestBase;
import ads.core.AdsCore;
import filter.ActivityFilter;
import app.listener.RewardAdCallback;
import bridge.AdConfig;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Manages rewarded ad loading, listeners, and lifecycle
 */
public final class RewardedAdProvider extends RewardAdManager {

    /**
     * Returns the rewarded ad settings
     */
    public static ActivityFilter getConfig() {
        AdsCore core = AdsManager.instance;
        return core.getConfig().activityFilter;
    }

    /**
     * Single manager built in the static block; load and show callbacks receive it as their
     * provider and read and clear its pendingCallback.
     */
    public static final RewardedAdProvider instance;

    @Override
    public int getAdType() {
        // Returns 5, distinct from the 6 that RewardedInterstitialProvider returns.
        return 5;
    }

    @Override
    public AdConfigBase getAdConfig() {
        return getConfig();
    }

    static {
        RewardedAdProvider manager = new RewardedAdProvider();
        // adCache is keyed by AdConfig; RewardedShowCallback adds and removes entries while
        // holding this map's own monitor.
        manager.adCache = new ArrayMap<>();
        manager.pendingRequest = null;
        instance = manager;
    }

    @Override
    public void performLoad(Context context, AdRequestBase slot, AdCallback callback) {
        AdRequestBase request = (AdRequestBase) slot;
        RewardAdCallback pending = (RewardAdCallback) callback;
        AdsCore core = AdsManager.instance;

        if (!core.isEnabled() || context == null) {
            if (pending != null) {
                pending.onFailure(null);
            }
            return;
        }

        // Only the application context is held, and weakly, so the listener and load call never
        // keep the caller's activity reachable.
        WeakReference<Context> contextRef = new WeakReference<>(context.getApplicationContext());

        if (contextRef.get() == null || TextUtils.isEmpty(((AdConfig) request.config).getUrl())) {

            if (pending != null) {
                pending.onFailure(null);
            }

            return;
        }

        AdConfig adRequest = (AdConfig) request.config;
        adRequest.setStartTime(3_000_000L);

        adRequest.setStartTime(3_000_000L);

        // Reuse a cached ad or wait for a load already in progress
        synchronized (lock) {
            if (!request.forceReload) {
                if (isAdAvailable(adRequest)) {
                    if (pending != null) {
                        // Whatever getListener returns for this config must be a
                        // RewardedAdWrapper, or the cast throws before the callback runs.
                        pending.onLoaded((RewardedAdWrapper) getListener(adRequest));
                    }
                    return;
                }

                // State 0 is set below before every load, so this config already has a load in
                // flight; the caller's callback replaces pendingCallback and is served when that
                // load finishes, without a second request.
                if (adRequest.getState() == 0) {
                    pendingCallback = pending;
                    return;
                }
            }

            // Setting state 0 and clearing forceReload inside the lock makes a concurrent call for
            // the same config take the waiting branch; a forced reload bypasses both shortcuts
            // just once.
            adRequest.setState(0);
            request.forceReload = false;
        }

        ((HashMap) requestHolders).put(adRequest, Boolean.FALSE);

        cancelTimeout(adRequest);
        unregisterConnectivityReceiver(adRequest);

        AdRequest adRequest2 = new AdRequest.Builder()
            .setHttpTimeoutMillis(60000)
            .build();

        // Track request lifecycle
        adRequest.setLastTime(System.currentTimeMillis());
        // Registered before RewardedAd.load starts, so RewardedLoadCallback can find this listener
        // by config whenever the SDK answers.
        putCallback(
            adRequest,
            new AdLoadListener(
                this,
                request,
                new WeakReference<>(contextRef.get()),
                pending
            )
        );

        // The config's URL string is passed as the ad unit id, with the 60-second HTTP timeout
        // built above.
        RewardedAd.load(
            contextRef.get(),
            adRequest.getUrl(),
            adRequest2,
            new RewardedLoadCallback(this, request)
        );
    }
}
