package shared;

import bridge.AdConfig;

/**
 * The interstitial placements of single screens. Like AdCache.config, each placement keeps in
 * its secondary slot the AdIdWrapper of its ad unit, made on the screen's first resume and reused
 * later.
 */
public final class InterstitialSlots {
    /** The placement of DirectChatActivity (ad unit AdUnits.interChatDetail). */
    public static final AdConfig directChat = new AdConfig(29, false);

    /**
     * directChat is one shared object, so every DirectChatActivity reuses its slot.
     */
    private InterstitialSlots() {
    }
}
