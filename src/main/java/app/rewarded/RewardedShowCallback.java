/*
 * Receives full-screen events for a shown rewarded ad and forwards each one to a
 * FullScreenAdCallback built around the caller's listener, adding event logging and cache upkeep.
 * When the ad shows, the listener is stored in the provider's adCache under the request's config
 * and a "ShowedImmediately" event is logged; a click logs "click". Dismissal and show failure both
 * detach this callback from the ad, clear the provider's pendingCallback and remove the config
 * from adCache. Every adCache access is synchronized on the map itself.
 */
package app.rewarded;

import app.ads.AdsManager;
import app.ads2.AdLoaderBase;
import app.ads2.FullScreenAdCallback;
import app.ads2.RewardAdManager;
import app.dispatch5.AdShowRequest;
import app.listener.SpiedAdListener;
import bridge.AdConfig;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.lang.ref.WeakReference;

public final class RewardedShowCallback extends FullScreenContentCallback {

    public final FullScreenAdCallback delegate;
    public final AdShowRequest requestState;
    public final AdConfig adRequest;
    public final RewardedAdProvider provider;
    public final SpiedAdListener listener;
    public final RewardedAd ad;

    /** The reward manager's request: its placement is the name that clicks and shows log under. */
    public RewardedShowCallback(RewardedAdProvider manager, reward.RewardRequest request, WeakReference<Activity> activityRef, SpiedAdListener listener, RewardedAd ad) {
        this(manager, new AdShowRequest(request.config, request.placement, false), activityRef, listener, ad);
    }

    public RewardedShowCallback(RewardedAdProvider manager, AdShowRequest state, WeakReference<Activity> activityRef, SpiedAdListener listener, RewardedAd ad) {
        this.provider = manager;
        this.requestState = state;
        this.listener = listener;
        this.ad = ad;

        AdConfig request = (AdConfig) state.config;
        this.adRequest = request;
        // activityRef must still hold an activity here, since get() is dereferenced without a
        // check; only its application context is kept, weakly, for the delegate.
        Context context = activityRef.get().getApplicationContext();
        WeakReference<Context> contextRef = new WeakReference<>(context);

        // Build delegate to handle FullScreenAdCallback functionality
        this.delegate = new FullScreenAdCallback(manager, new ShowListenerAdapter(listener), state, contextRef);
    }

    @Override
    public void onAdClicked() {
        // Log click
        Context context = AdsManager.instance.application.getApplicationContext();
        AdConfig config = (AdConfig) requestState.config;
        Object unitId = requestState.unitId;

        // requestState.unitId is cast to String, so it must hold a String or null.
        AdLoaderBase.logAdEvent(context, config, (String) unitId, "click");

        // Delegate to standard handler
        delegate.onAdClicked();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Detaching first stops the SDK from sending this callback any more events for an ad that
        // is already closed.
        if (ad != null) {
            ad.setFullScreenContentCallback(null);
        }
        provider.pendingCallback = null;
        delegate.onAdDismissedFullScreenContent();

        // Remove from cache
        AdConfig request = adRequest;
        // Synchronized on the same map monitor that onAdShowedFullScreenContent uses when it adds
        // the entry.
        synchronized (provider.adCache) {
            provider.adCache.remove(request);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        if (ad != null) {
            ad.setFullScreenContentCallback(null);
        }
        provider.pendingCallback = null;
        // Mirrors dismissal: detach, clear pendingCallback, delegate, then drop the cache entry.
        delegate.onAdFailedToShowFullScreenContent(error);

        // Remove from cache
        AdConfig request = adRequest;
        synchronized (provider.adCache) {
            provider.adCache.remove(request);
        }
    }

    @Override
    public void onAdImpression() {
        delegate.onAdImpression();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Cache the listener
        RewardAdManager manager = provider;
        AdConfig config = (AdConfig) requestState.config;
        SpiedAdListener adListener = listener;
        // Stored before logging and delegating, so the entry already exists when the delegate's
        // show handling runs.
        synchronized (manager.adCache) {
            manager.adCache.put(config, adListener);
        }

        // Log show event
        Context context = AdsManager.instance.application.getApplicationContext();
        AdConfig config2 = (AdConfig) requestState.config;
        Object unitId = requestState.unitId;

        AdLoaderBase.logAdEvent(context, config2, (String) unitId, "ShowedImmediately");

        // Delegate
        delegate.onAdShowedFullScreenContent();
    }
}
