/*
 * Dialog type built from a DialogBuilder; it adds only a public constant defaultValue set to 0.
 */
package app.feedback;

import dialogs.BuiltDialog;
import dialogs.DialogBuilder;

public final class ActionHolder extends BuiltDialog {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    public ActionHolder(DialogBuilder dialogBuilder) {
        super(dialogBuilder);
    }
}
