/*
 * Handles the three clicks of the DialogDefaults dialog, picked by the index given at
 * construction. Index 0 just dismisses; 1 and 2 mark the dialog refreshed, dismiss it and then
 * reach the web fragment of the MainActivity held in the host's target. Index 1 refreshes the page
 * and index 2 posts a task on its web view, each logging an exit_popup_click event labelled with
 * the action.
 */
package app.feedback;

import web.WebViewTask;
import app.webui.WhatsWebView;

import analytics.AnalyticsTracker;

import app.listener.CallbackHandler;

import android.app.Dialog;
import android.view.View;

import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.fragment.WebFragment;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class ExitPopupClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ DialogDefaults f$0;

    public /* synthetic */ ExitPopupClickListener(DialogDefaults dialogDefaults, int i) {
        this.$r8$classId = i;
        this.f$0 = dialogDefaults;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CallbackHandler callbackHandler;
        switch (this.$r8$classId) {
            case 0:
                Dialog this$0 = this.f$0;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismiss();
                return;
            case 1:
                DialogDefaults this$02 = this.f$0;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Set before dismiss(), so it is already true whenever the dialog's dismiss
                // listener runs.
                this$02.refreshed = true;
                callbackHandler = this$02.host;
                // Throws NullPointerException if the dialog has no host, before the dialog is
                // dismissed.
                callbackHandler.getClass();
                this$02.dismiss();
                // target is cast to MainActivity, so any other target type throws
                // ClassCastException; a null webFragment throws after the dialog is already gone.
                WebFragment webFragment = ((MainActivity) callbackHandler.target).webFragment;
                if (webFragment != null) {
                    webFragment.handleRefresh();
                    AnalyticsTracker.logEventWithLabel("exit_popup_click", "refresh");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mFragmentWeb");
                    throw null;
                }
            default:
                DialogDefaults this$03 = this.f$0;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.refreshed = true;
                callbackHandler = this$03.host;
                callbackHandler.getClass();
                this$03.dismiss();
                WebFragment webFragment2 = ((MainActivity) callbackHandler.target).webFragment;
                if (webFragment2 != null) {
                    WhatsWebView whatsWebView = webFragment2.webContainer;
                    if (whatsWebView != null) {
                        // Posting runs the task later on the web view's thread; the event below is
                        // logged even when webContainer is null and nothing was posted.
                        whatsWebView.post(new WebViewTask(whatsWebView, 2));
                    }
                    AnalyticsTracker.logEventWithLabel("exit_popup_click", "phone");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mFragmentWeb");
                throw null;
        }
    }
}
