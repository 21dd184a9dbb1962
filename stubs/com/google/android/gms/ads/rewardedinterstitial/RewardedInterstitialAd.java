// Stand-in for the Google Mobile Ads SDK class
// com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd. No ad is ever fetched:
// load ends on the main thread through onAdFailedToLoad with the no-fill error.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.NoFill;

public abstract class RewardedInterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedInterstitialAdLoadCallback callback) {
        NoFill.deliver(context, adUnitId, request, callback);
    }

    public abstract String getAdUnitId();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void setImmersiveMode(boolean immersive);

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
