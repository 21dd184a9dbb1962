package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;

import com.lanvedor.web.dual.app.scanner.R;

/**
 * Shown while a reward ad loads. Backing out of it cancels the dialog and runs cancelAction, which
 * gives up the load; the load callback dismisses it otherwise.
 */
public final class AdLoadingDialog extends Dialog {
    public final Runnable cancelAction;

    public AdLoadingDialog(Activity activity, Runnable cancelAction) {
        super(activity, R.style.LoadingDialogTheme);
        this.cancelAction = cancelAction;
        setContentView(LayoutInflater.from(activity).inflate(R.layout.layout_ad_loading, null));
        // A tap outside does not cancel, so a stray touch cannot give up the load. Only back does.
        setCanceledOnTouchOutside(false);
        // This runs on cancel only, not on dismiss, so the load callback's dismissal does not give
        // up the load.
        setOnCancelListener(dialog -> cancelAction.run());
    }
}
