/*
 * Shows a rewarded ad for a fixed placement using the provider's configured AdConfig. showAd
 * reports onUserRewarded(false) when ads are disabled, the activity is gone, another full-screen
 * ad is showing, or no ready ad is cached; in the not-ready case it also starts a load. When an ad
 * is ready it attaches a RewardedShowCallback and a RewardEarnedListener and shows it on the
 * activity.
 */
package app.ads2;

import app.listener.SpiedAdListener;

import bridge.AdConfig;

import app.ads.AdsManager;
import app.ads.core.AdRequestBase;
import ads.core.AdsCore;
import earned.RewardEarnedListener;
import app.dispatch5.Assertions;
import reward.RewardRequest;
import app.rewarded.RewardedAdProvider;
import app.rewarded.RewardedAdWrapper;
import app.rewarded.RewardedShowCallback;

import android.app.Activity;
import android.util.ArrayMap;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.lanvedor.web.dual.app.scanner.ui.activity.SpiedActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class RewardAdManager extends BaseAdLoader implements Assertions {
    public ArrayMap adCache;
    public RewardRequest pendingRequest;

    @Override
    public final AdRequestBase createRequest(AdConfig config, boolean nested) {
        return new AdRequestBase(config, nested);
    }

    /**
     * Reads are synchronized on the map itself, so writers must lock the same map for this to keep
     * them consistent.
     */
    public final SpiedAdListener getCachedAd(AdConfig config) {
        synchronized (this.adCache) {
            return (SpiedAdListener) this.adCache.get(config);
        }
    }

    @Override
    public final boolean isReady() {
        return isAdReady(RewardedAdProvider.getConfig().adConfig);
    }

    @Override
    public final void showAd(SpiedActivity activity, SpiedAdListener callback) {
        // The concrete instance must be a RewardedAdProvider, otherwise this cast throws
        // ClassCastException.
        RewardedAdProvider controller = (RewardedAdProvider) this;
        AdConfig config = RewardedAdProvider.getConfig().adConfig;
        RewardedAdProvider.instance.getClass();
        RewardRequest request = new RewardRequest();
        request.config = config;
        request.placement = "Reward_SpiedOn";
        request.rewarded = true;
        AdsCore adsManager = AdsManager.instance;
        if (!adsManager.isEnabled()) {
            callback.onUserRewarded(false);
            return;
        }
        Reference ctxRef = new WeakReference(activity);
        if (ctxRef.get() == null || (AdConfig) request.config == null) {
            callback.onUserRewarded(false);
            return;
        }
        AdLoaderBase.logAdEvent(adsManager.application.getApplicationContext(), (AdConfig) request.config, (String) request.placement, "ReqShow");
        if (BaseAdLoader.fullScreenShowing) {
            callback.onUserRewarded(false);
            return;
        }
        RewardedAdWrapper cached = null;
        if (controller.getListener((AdConfig) request.config) != null) {
            cached = (RewardedAdWrapper) controller.getListener((AdConfig) request.config);
        }
        controller.pendingRequest = null;
        // Without a ready cached ad a load starts with the application context so a later call can
        // succeed, while this call still reports no reward.
        if (cached == null || !controller.isAdReady((AdConfig) request.config)) {
            controller.loadAd(((Activity) ctxRef.get()).getApplicationContext(), (AdConfig) request.config, null);
            callback.onUserRewarded(false);
            return;
        }
        RewardedAd rewardedAd = cached.ad;
        if (rewardedAd == null) {
            callback.onUserRewarded(false);
            return;
        }
        rewardedAd.setImmersiveMode(false);
        WeakReference ctx2 = new WeakReference(activity);
        if (ctx2.get() == null || (AdConfig) request.config == null) {
            callback.onUserRewarded(false);
            return;
        }
        // The show callback and the reward listener both receive the same request, so they work on
        // the same placement and config.
        rewardedAd.setFullScreenContentCallback(new RewardedShowCallback(controller, request, ctx2, callback, rewardedAd));
        RewardEarnedListener paidCb = new RewardEarnedListener(controller, request);
        rewardedAd.show((Activity) ctx2.get(), paidCb);
    }

    @Override
    public final void releaseOnDestroy(Activity activity) {
        if (activity != null && !activity.isDestroyed()) {
            RewardRequest req = this.pendingRequest;
            if (req != null) {
                req.getClass();
            }
        }
    }
}
