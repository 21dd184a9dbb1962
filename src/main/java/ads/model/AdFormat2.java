package ads.model;

/**
 * The ad formats.
 */
public enum AdFormat2 {
    INTERSTITIAL,
    REWARDED,
    BANNER
}
