// Stand-in for the Mintegral SDK class com.mbridge.msdk.out.RewardInfo (the reward of a rewarded ad),
// which no registry serves. Nothing makes one here: the SDK never loads an ad.
package com.mbridge.msdk.out;

public class RewardInfo {
    private final String rewardName;
    private final String rewardAmount;

    public RewardInfo(String rewardName, String rewardAmount) {
        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }
}
