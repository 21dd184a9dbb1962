package earned;

import bridge.AdConfig;
import app.ads2.RewardAdManager;
import app.listener.SpiedAdListener;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import reward.RewardRequest;

/**
 * Tells the listener of the rewarded ad on screen that the user earned the reward. The listener is
 * the one the manager caches for the request's config while the ad shows.
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final RewardAdManager manager;
    public final RewardRequest request;

    public RewardEarnedListener(RewardAdManager manager, RewardRequest request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // The listener is looked up when the reward is earned, not when this is built. Once the
        // manager has no cached listener for the config, the reward is not passed on.
        SpiedAdListener listener = this.manager.getCachedAd((AdConfig) this.request.config);
        if (listener != null) {
            listener.onUserRewarded(true);
        }
    }
}
