package app.feedback;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.listener.ActionClickListener;
import com.lanvedor.web.dual.app.scanner.R;
import screen.ScreenUtils;

/**
 * Asks before the spied screen's reward ad runs: the positive button runs the action and closes
 * the dialog (ActionClickListener kind 9), the negative one only closes it.
 */
public final class ConfirmDialog2 extends Dialog {
    public final Runnable action;

    /** The byte only tells this constructor apart; it carries no value. */
    public ConfirmDialog2(Context context, Runnable action, byte marker) {
        super(context);
        this.action = action;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the platform rejects window features once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // 80% of the screen width; for example, a 1080 px screen gives 864 px.
                attributes.width = (int) (ScreenUtils.getScreenWidth(window.getContext()) * 0.8f);
            }
            window.setAttributes(attributes);
            // A transparent background lets the layout's own shape show instead of the default
            // dialog frame.
            window.setBackgroundDrawable(ResourcesCompat.getDrawable(window.getContext().getResources(), android.R.color.transparent, null));
        }
        ((TextView) findViewById(R.id.tv_confirm_message)).setText(R.string.spied_watch_ad_message);
        // Kind 9 runs the action and then closes the dialog.
        findViewById(R.id.tv_rename_ok).setOnClickListener(new ActionClickListener(this, 9));
        // Cancel only closes the dialog; the action does not run.
        findViewById(R.id.tv_rename_cancel).setOnClickListener(v -> dismiss());
    }
}
