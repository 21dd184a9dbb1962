package progress;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;

import com.lanvedor.web.dual.app.scanner.R;

/** Shown while a page of a saved chat loads; whoever showed it dismisses it when the page is in. */
public final class ProgressDialog extends Dialog {

    /** The dialog's theme. */
    public static final int STYLE = R.style.LoadingDialogTheme;

    public ProgressDialog(Activity activity) {
        super(activity, STYLE);
        setContentView(LayoutInflater.from(activity).inflate(R.layout.layout_ad_loading, null));
        // Neither back nor an outside tap closes it, so the code that showed it must dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
