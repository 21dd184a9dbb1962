package app.ads.session;

import android.app.Dialog;

import app.ads.core.AdDialogHolder;

/**
 * The config, unit id and closing dialog of a shown interstitial.
 */
public final class AdHolder extends AdDialogHolder {
    /**
     * Adds no state; the type alone tells interstitial holders apart.
     */
    public AdHolder(Object config, Object unitId, Dialog dialog) {
        super(config, unitId, dialog);
    }
}
