// Stand-in for the Unity Ads SCAR adapter's ad listener (com.unity3d.scar.adapter.*.scarads
// ScarAdListener and its per-format subclasses): the Google load callbacks of one adapter request.
// A loaded ad tells the load listener; a failed load goes to the adapter's error handler.
package com.unity3d.scar.adapter.common.scarads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;

public class ScarAdListener {
    public final IAdsErrorHandler errorHandler;
    public IScarLoadListener loadListener;

    public ScarAdListener(IAdsErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public void setLoadListener(IScarLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    void loaded() {
        if (loadListener != null) {
            loadListener.onAdLoaded();
        }
    }

    void failed(LoadAdError error) {
        if (errorHandler != null) {
            errorHandler.handleError(error.getCode(), error.getMessage());
        }
    }

    public AppOpenAd.AppOpenAdLoadCallback getAppOpenAdLoadCallback() {
        return new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                loaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                failed(error);
            }
        };
    }

    public RewardedAdLoadCallback getRewardedAdLoadCallback() {
        return new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                loaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                failed(error);
            }
        };
    }

    public RewardedInterstitialAdLoadCallback getRewardedInterstitialAdLoadCallback() {
        return new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                loaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                failed(error);
            }
        };
    }
}
