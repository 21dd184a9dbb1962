package units;

import bridge.AdConfig;

/**
 * The ad units the app uses, one name for each format; the ad stand-ins answer every unit alike.
 */
public final class AdUnits {
    /** Interstitial unit for ad requests. */
    public static final AdConfig requestUnit = new AdConfig("interstitial");
    /** Interstitial unit that is reloaded after a show. */
    public static final AdConfig reloadUnit = new AdConfig("interstitial_reload");
    /** Rewarded unit, kept off the excluded activities. */
    public static final AdConfig filterUnit = new AdConfig("rewarded");
    /** App open unit. */
    public static final AdConfig openAdUnit = new AdConfig("app_open");
    /** Rewarded interstitial unit that is retried after a failure. */
    public static final AdConfig retryUnit = new AdConfig("rewarded_interstitial");

    /** Adaptive banner unit of the main screen's home and web banners. */
    public static final AdConfig WhatsWeb_Adaptive_B_All_New = new AdConfig("adaptive_banner");
    /** Interstitial unit of the other placements (AdCache's interstitial config). */
    public static final AdConfig WhatsWeb_Inter_B_Other_New = new AdConfig("interstitial_other");
    /** Interstitial unit of the direct chat screen. */
    public static final AdConfig interChatDetail = new AdConfig("interstitial_chat_detail");

    /**
     * No instances. Each unit is a shared AdConfig built once when this class loads.
     */
    private AdUnits() {
    }
}
