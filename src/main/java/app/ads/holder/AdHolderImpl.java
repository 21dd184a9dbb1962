package app.ads.holder;

import android.app.Dialog;

import app.ads.core.AdDialogHolder;

/**
 * The config, unit id and closing dialog of a shown app-open ad.
 */
public final class AdHolderImpl extends AdDialogHolder {
    /**
     * Adds nothing to AdDialogHolder; its type marks the app-open case.
     */
    public AdHolderImpl(Object config, Object unitId, Dialog dialog) {
        super(config, unitId, dialog);
    }
}
