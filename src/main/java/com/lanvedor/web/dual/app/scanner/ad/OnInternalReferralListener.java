package com.lanvedor.web.dual.app.scanner.ad;

/**
 * Told when the user taps an internal referral (a promoted app) shown in place of an ad.
 */
public interface OnInternalReferralListener {
    /**
     * Called on each tap, with no detail of which referral was tapped.
     */
    void onReferralClick();
}
