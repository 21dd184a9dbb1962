/*
 * BuiltDialog built from a DialogBuilder whose buttons report to host; if host is left null, the
 * button listeners only dismiss it.
 */
package app.feedback;

import callback.PopupCallback;

import dialogs.BuiltDialog;
import dialogs.DialogBuilder;

public final class FingerprintHolder extends BuiltDialog {
    public static final int defaultValue;
    public PopupCallback host;

    static {
        defaultValue = 0;
    }

    public FingerprintHolder(DialogBuilder dialogBuilder) {
        super(dialogBuilder);
    }
}
