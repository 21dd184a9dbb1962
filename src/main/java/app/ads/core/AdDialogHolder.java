package app.ads.core;

import android.app.Dialog;

import app.common.AdPair;

/**
 * A shown ad's config and unit id, with the dialog shown over the screen while the ad closes.
 */
public class AdDialogHolder extends AdPair {
    /**
     * Not final, so the dialog can be swapped or cleared after construction.
     */
    public Dialog dialog;

    public AdDialogHolder(Object config, Object unitId, Dialog dialog) {
        super(config, unitId);
        this.dialog = dialog;
    }
}
