/*
 * Non-cancelable progress dialog, shown through a static helper that remembers the latest
 * instance.
 */
package app.feedback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

public final class LoadingDialog extends Dialog {
    public static LoadingDialog instance;

    public static void showProgress(Activity activity) {
        // No dialog is shown for a destroyed, finishing or restricted activity, and instance then
        // keeps its earlier value.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isRestricted()) {
            return;
        }
        LoadingDialog loadingDialog = new LoadingDialog(activity, 2131886080);
        loadingDialog.setContentView(LayoutInflater.from(loadingDialog.getContext()).inflate(2131492992, null));
        loadingDialog.setCancelable(false);
        // Each call replaces instance; nothing here dismisses the previous one.
        instance = loadingDialog;
        loadingDialog.show();
    }

    public LoadingDialog(Context context, int i) {
        super(context, i);
    }
}
