package app.ads2;

import app.listener.SpiedAdListener;

import config.AdConfig;

import app.ads.AdsManager;
import core.AdEntry;
import core.AdsCore;
import earned.RewardEarnedListener;
import reward.AdProvider;
import reward.RewardRequest;
import reward.SimpleAdEntry;
import rewarded.RewardAdController;
import rewarded.RewardedAdHolder;
import rewarded.RewardedContentCallback;

import android.app.Activity;
import android.util.ArrayMap;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.lanvedor.web.dual.app.scanner.ui.activity.SpiedActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Reward ad provider that shows the controller's configured reward ad.
 */
public abstract class RewardAdManager extends BaseAdLoader implements AdProvider {
    public ArrayMap adCache;
    public RewardRequest pendingRequest;

    @Override
    public final AdEntry createRequest(AdConfig config, boolean nested) {
        return new SimpleAdEntry(config, nested);
    }

    /**
     * Reads are guarded by the cache's own monitor, not by this instance.
     */
    public final SpiedAdListener getCachedAd(AdConfig config) {
        synchronized (this.adCache) {
            return (SpiedAdListener) this.adCache.get(config);
        }
    }

    @Override
    public final boolean isReady() {
        return isAdReady(RewardAdController.getInstance().rewardConfig);
    }

    @Override
    public final void showAd(SpiedActivity activity, SpiedAdListener callback) {
        RewardAdController controller = (RewardAdController) this;
        AdConfig config = RewardAdController.getInstance().rewardConfig;
        RewardAdController.getInstance().getClass();
        RewardRequest request = new RewardRequest();
        request.config = config;
        request.placement = "Reward_SpiedOn";
        request.rewarded = true;
        AdsCore adsManager = AdsManager.core;
        if (!adsManager.isEnabled()) {
            callback.onFinished(false);
            return;
        }
        Reference ctxRef = new WeakReference(activity);
        if (ctxRef.get() == null || (AdConfig) request.config == null) {
            callback.onFinished(false);
            return;
        }
        AdLoaderBase.logAdEvent(adsManager.context.getApplicationContext(), (AdConfig) request.config, (String) request.placement, "ReqShow");
        // Only one full-screen ad may show at a time.
        if (BaseAdLoader.fullScreenShowing) {
            callback.onFinished(false);
            return;
        }
        RewardedAdHolder cached = null;
        if (controller.getListener((AdConfig) request.config) != null) {
            cached = (RewardedAdHolder) controller.getListener((AdConfig) request.config);
        }
        controller.pendingRequest = null;
        // When no ad is ready, a load is started so a later call can succeed, and this call still
        // reports failure.
        if (cached == null || !controller.isAdReady((AdConfig) request.config)) {
            controller.requestAd(((Activity) ctxRef.get()).getApplicationContext(), (AdConfig) request.config, null);
            callback.onFinished(false);
            return;
        }
        RewardedAd rewardedAd = cached.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.setImmersiveMode(false);
        }
        WeakReference ctx2 = new WeakReference(activity);
        if (ctx2.get() == null || (AdConfig) request.config == null) {
            callback.onFinished(false);
            return;
        }
        // The callback is attached before show so that events raised by show reach it.
        rewardedAd.setFullScreenContentCallback(new RewardedContentCallback(controller, request, ctx2, callback, rewardedAd));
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
