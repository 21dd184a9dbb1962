/*
 * Every branch reads one static field and returns, so attaching this listener takes the click with
 * no visible effect. Kind only picks which class's static is read.
 */
package app.listener;

import android.view.View;

import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;

import app.feedback.DialogDefaults;
import app.feedback.RateDialog;

// Only touches a static of the owning class; the click itself does nothing
public final class NoOpClickListener implements View.OnClickListener {
    /**
     * 0 reads MainActivity, 1 reads DialogDefaults, and any other value reads RateDialog.
     */
    public final int kind;

    public NoOpClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                int i = MainActivity.webState;
                return;
            case 1:
                boolean z = DialogDefaults.shown;
                return;
            default:
                int i2 = RateDialog.defaultType;
                return;
        }
    }
}
