/*
 * Click handler for the mode tip dialog: mode 0 picks basic (1), mode 1 picks advanced (2), and
 * any other mode defers; each path dismisses the dialog and logs an analytics event.
 */
package app.web.fragment;

import android.view.View;

import analytics.AnalyticsTracker;

import com.lanvedor.web.dual.app.scanner.ui.fragment.AdvancedChangeTipDialog;

public final class AdvancedTipClickListener implements View.OnClickListener {
    public final int mode;
    public final AdvancedChangeTipDialog dialog;

    public AdvancedTipClickListener(AdvancedChangeTipDialog advancedChangeTipDialog, int i4) {
        this.mode = i4;
        this.dialog = advancedChangeTipDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AdvancedChangeTipDialog advancedChangeTipDialog = this.dialog;
                ModeListener modeListener = advancedChangeTipDialog.callback;
                // A missing callback skips the selection, but the dialog is still dismissed and
                // the event still logged.
                if (modeListener != null) {
                    // The callback fires before dismiss is called.
                    modeListener.onModeSelected(1);
                }
                advancedChangeTipDialog.dismiss();
                AnalyticsTracker.logEventWithLabel("switch_basic", "switch");
                break;
            case 1:
                AdvancedChangeTipDialog advancedChangeTipDialog2 = this.dialog;
                ModeListener modeListener2 = advancedChangeTipDialog2.callback;
                if (modeListener2 != null) {
                    modeListener2.onModeSelected(2);
                }
                advancedChangeTipDialog2.dismiss();
                AnalyticsTracker.logEventWithLabel("switch_advanced", "switch");
                break;
            // Any mode other than 0 or 1, for example 2, reports nothing to the callback and logs
            // "switch_advanced" with "later".
            default:
                AdvancedChangeTipDialog advancedChangeTipDialog3 = this.dialog;
                ModeListener modeListener3 = advancedChangeTipDialog3.callback;
                advancedChangeTipDialog3.dismiss();
                AnalyticsTracker.logEventWithLabel("switch_advanced", "later");
                break;
        }
    }
}
