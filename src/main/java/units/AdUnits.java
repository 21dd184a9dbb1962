package units;

import bridge.AdConfig;

/**
 * The ad units the app uses (Google's sample units for each format).
 */
public final class AdUnits {
    /** Interstitial unit for ad requests. */
    public static final AdConfig requestUnit = new AdConfig("ca-app-pub-3940256099942544/1033173712");
    /** Interstitial unit that is reloaded after a show. */
    public static final AdConfig reloadUnit = new AdConfig("ca-app-pub-3940256099942544/1033173712");
    /** Rewarded unit, kept off the excluded activities. */
    public static final AdConfig filterUnit = new AdConfig("ca-app-pub-3940256099942544/5224354917");
    /** App open unit. */
    public static final AdConfig openAdUnit = new AdConfig("ca-app-pub-3940256099942544/9257395921");
    /** Rewarded interstitial unit that is retried after a failure. */
    public static final AdConfig retryUnit = new AdConfig("ca-app-pub-3940256099942544/5354046379");

    private AdUnits() {
    }
}
