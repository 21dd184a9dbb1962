package adcache;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.lanvedor.web.dual.app.scanner.ad.AdExtraInfo;

import java.util.HashMap;
import java.util.Map;

import app.ads.core.AdShowListener;
import app.lifecycle.AdEvent;
import bridge.AdConfig;

/**
 * The full-screen ad cache: the ads loaded per ad unit (the load callbacks put them in ads), the
 * last-shown info that screens and processes hand on to one another as AdExtraInfo, and the show
 * of the cached ad of the interstitial placement in config.
 */
public final class AdCache {
    public static final AdCache instance = new AdCache();

    /** The interstitial placement; its ad unit and counters come from getOrCreateConfig(). */
    public static final AdConfig config = new AdConfig(29, false);

    /** When an ad was last shown, and whether the app came back from another process. */
    public static final AdExtraInfo extraInfo = new AdExtraInfo(false, 0L);

    /** Loaded ads by ad unit. Showing an ad takes it out, so each one is shown once. */
    public final Map<Object, Object> ads = new HashMap<>();

    /**
     * The time is shared through the static extraInfo, so every caller reads the same value.
     */
    public long lastShownAt() {
        return extraInfo.getLastShowAdInTimeMs();
    }

    public static void show(Activity activity) {
        show(activity, null);
    }

    /**
     * Shows the cached ad of the placement's unit. The listener hears onUserRewarded(true) once the
     * shown ad is closed; with no ad loaded, or when it can't be shown, it hears onAdShowFailed and
     * then onUserRewarded(false).
     */
    public static void show(Activity activity, final AdShowListener listener) {
        Object ad;
        // The ad is removed under the map's lock, so two concurrent shows never get the same ad.
        synchronized (instance.ads) {
            ad = instance.ads.remove(config.getOrCreateConfig().adIds);
        }
        // The ad is already out of the cache here, so with a finishing activity it is dropped, not
        // put back.
        if (activity == null || activity.isFinishing() || ad == null) {
            failed(listener);
            return;
        }
        FullScreenContentCallback callback = new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // The time is recorded only once the ad has actually reached the screen.
                extraInfo.setLastShowAdInTimeMs(System.currentTimeMillis());
                if (listener != null) {
                    listener.onAdShowed();
                }
            }

            @Override
            public void onAdImpression() {
                if (listener != null) {
                    listener.onAdImpression();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (listener != null) {
                    listener.onAdClosed();
                    // Closing the ad counts as rewarded; no reward item from the SDK is checked.
                    listener.onUserRewarded(true);
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                failed(listener);
            }
        };
        // Only these three full-screen types can be shown; any other cached object is dropped and
        // reported as failed.
        if (ad instanceof AppOpenAd) {
            ((AppOpenAd) ad).setFullScreenContentCallback(callback);
            ((AppOpenAd) ad).show(activity);
        } else if (ad instanceof RewardedAd) {
            ((RewardedAd) ad).setFullScreenContentCallback(callback);
            ((RewardedAd) ad).show(activity, rewardItem -> {
            });
        } else if (ad instanceof RewardedInterstitialAd) {
            ((RewardedInterstitialAd) ad).setFullScreenContentCallback(callback);
            ((RewardedInterstitialAd) ad).show(activity, rewardItem -> {
            });
        } else {
            failed(listener);
        }
    }

    /**
     * Without a listener a failure goes unreported.
     */
    private static void failed(AdShowListener listener) {
        if (listener != null) {
            listener.onAdShowFailed(new AdEvent(19));
            listener.onUserRewarded(false);
        }
    }
}
