/*
 * Runs when the ad loading dialog closes: it drops every pending task on the dialog's Handler,
 * stops the spinner, and resets AdManager.sharedState unless the LoadingCallback is null or of
 * type 4.
 */
package app.feedback;

import android.content.DialogInterface;
import android.os.Handler;

import com.lanvedor.web.dual.app.scanner.databinding.LayoutAdLoadingBinding;

import app.dispatch5.AdManager;

import app.callback.LoadingCallback;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final ModeSwitchDialog dialog;

    public DialogDismissListener(ModeSwitchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The casts assume variant 0 of ModeSwitchDialog, whose handler, state and activity fields
        // hold a Handler, its LayoutAdLoadingBinding and a LoadingCallback.
        ModeSwitchDialog owner = this.dialog;
        ((Handler) owner.handler).removeCallbacksAndMessages((Object) null);
        ((LayoutAdLoadingBinding) owner.state).spinner.clearAnimation();
        LoadingCallback callback = (LoadingCallback) owner.activity;
        if (callback != null) {
            // Callbacks of type 4 keep the shared loading state; any other type clears AdManager.sharedState.
            switch (callback.type) {
                case 4:
                    break;
                default:
                    AdManager.sharedState = null;
                    break;
            }
        }

    }
}
