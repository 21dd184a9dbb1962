// Stand-in for an ad-mediation adapter's rewarded ad (an unserved ad SDK class whose real name is not
// known here): it holds the callback through which the adapter tells the Mobile Ads SDK that the
// user earned the reward; the SDK never hands one over in this stand-in, so it stays null.
package reward;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

public class RewardedAdSession {
    public MediationRewardedAdCallback rewardCallback;
}
