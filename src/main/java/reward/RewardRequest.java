package reward;

/**
 * One request to show a rewarded ad: the ad unit config, the placement name its events are logged
 * under, and whether showing it earns a reward.
 */
public final class RewardRequest {
    /**
     * config and placement are untyped, and nothing here checks them.
     */
    public Object config;
    public Object placement;
    public boolean rewarded;
}
