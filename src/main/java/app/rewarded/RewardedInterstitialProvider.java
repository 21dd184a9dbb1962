/*
 * Loads rewarded interstitial ads for one shared manager, following the same gate, lock and
 * listener steps as RewardedAdProvider but with no caller callback. Disabled ads, a null context
 * or an empty unit id end the call silently, since there is no one to notify. Inside the lock, a
 * cached ad or a load already in flight ends the call. Otherwise the config is marked state 0, an
 * AdLoadListener with a null callback is registered, and RewardedInterstitialAd.load starts with a
 * RewardedInterstitialLoadCallback that delivers the result.
 */
package app.rewarded;

import app.ads.AdsManager;
import app.ads2.AdLoadListener;
import app.ads2.TimedAdManager;
import app.ads.core.AdCallback;
import app.ads.core.AdConfigBase;
import app.ads.core.AdRequestBase;
import ads.core.AdsCore;
import bridge.AdConfig;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class RewardedInterstitialProvider extends TimedAdManager {
    public static final RewardedInterstitialProvider instance;

    @Override
    public int getAdType() {
        return 6;
    }

    @Override
    public AdConfigBase getAdConfig() {
        // Settings come from the core config's retryPolicy entry, whereas the rewarded provider
        // reads activityFilter.
        return AdsManager.instance.getConfig().retryPolicy;
    }

    static {
        RewardedInterstitialProvider manager = new RewardedInterstitialProvider();
        new ArrayMap<>();
        instance = manager;
    }

    @Override
    public void performLoad(Context context, AdRequestBase slot, AdCallback callback) {
        AdRequestBase request = (AdRequestBase) slot;
        // Only a null callback is accepted here
        if (callback != null) {
            throw new ClassCastException();
        }
        AdsCore core = AdsManager.instance;
        // Both gates fall through to the end of the method without reporting anything, because the
        // only accepted callback is null.
        if (core.isEnabled() && context != null) {
            WeakReference<Context> contextRef = new WeakReference<>(context.getApplicationContext());
            if (contextRef.get() != null && !TextUtils.isEmpty(((AdConfig) request.config).getUrl())) {
                // Save start time for timeout checking
                ((AdConfig) request.config).setStartTime(3000000L);

                ((AdConfig) request.config).setStartTime(3000000L);

                // Synchronized ad loading state check and start
                synchronized (lock) {
                    if (!request.forceReload) {
                        boolean cached = isAdAvailable((AdConfig) request.config);
                        if (cached) {
                            return;
                        }

                        // A load is already in flight for this config; pendingCallback is set to
                        // null, so when that load finishes it notifies only its registered
                        // listener.
                        if (((AdConfig) request.config).getState() == 0) {
                            this.pendingCallback = null;
                            return;
                        }
                    }

                    // Start ad request
                    ((AdConfig) request.config).setState(0);
                    // State 0 and a cleared forceReload are set together under the lock, so
                    // concurrent calls for this config see the load as in flight.
                    request.forceReload = false;
                }

                // Track pending ad request
                ((HashMap) this.requestHolders).put(
                        (AdConfig) request.config,
                        Boolean.FALSE
                );

                // Clear timeout and connectivity receivers
                this.cancelTimeout((AdConfig) request.config);
                this.unregisterConnectivityReceiver((AdConfig) request.config);

                // Build ad request
                AdRequest adRequest2 = new AdRequest.Builder().setHttpTimeoutMillis(60000).build();

                // Track request lifecycle
                ((AdConfig) request.config).setLastTime(System.currentTimeMillis());
                // Registered before the load starts, so RewardedInterstitialLoadCallback can look
                // it up by config; its callback argument is null, matching what performLoad
                // accepts.
                this.putCallback(
                        (AdConfig) request.config,
                        new AdLoadListener(
                                this,
                                request,
                                new WeakReference<>(contextRef.get()),
                                null
                        )
                );

                // The config's URL string serves as the ad unit id, and the request carries the
                // 60-second HTTP timeout.
                RewardedInterstitialAd.load(contextRef.get(), ((AdConfig) request.config).getUrl(), adRequest2,
                        new RewardedInterstitialLoadCallback(this, request));
            }
        }
    }
}
