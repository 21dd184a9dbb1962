/*
 * Click listener shared by ConfirmDialog's two buttons; it picks the outcome from an index fixed
 * at construction.
 */
package app.feedback;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonClickListener implements View.OnClickListener {
    /**
     * 0 reports positive; any other value, not only 1, reports negative.
     */
    public final int which;
    public final ConfirmDialog dialog;

    public DialogButtonClickListener(ConfirmDialog confirmDialog, int i) {
        this.which = i;
        this.dialog = confirmDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.which;
        ConfirmDialog dialog = this.dialog;
        switch (which) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Dismisses before notifying, so the callback runs with the dialog already
                // closing; with a null callback only the dismissal happens.
                dialog.dismiss();
                ActionCallback actionCallback = dialog.callback;
                if (actionCallback != null) {
                    actionCallback.onPositive();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                ActionCallback actionCallback2 = dialog.callback;
                if (actionCallback2 != null) {
                    actionCallback2.onNegative();
                    return;
                }
                return;
        }
    }
}
