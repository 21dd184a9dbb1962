/*
 * Acts as a shared dialog dismiss listener whose behaviour is chosen by the integer kind given at
 * construction; the target object is cast to the type that kind expects. Kind 0 counts
 * questionnaire tip dismissals in preferences and reveals extra main-screen views on the first
 * one. Kinds 1 and 2 reset an update manager's in-progress state and pending task. Kind 3 checks a
 * dialog host. The remaining kinds destroy a policy web view or pass the dismissal to static
 * helpers of their target types. A target that does not match its kind fails with
 * ClassCastException only when the dialog is dismissed.
 */
package app.listener;

import android.content.DialogInterface;

import com.applovin.impl.h2_2;
import com.droid.developer.ui.PolicyWebView;
import app.ads.support.ActivityLauncher;
import app.dispatch2.ColorUtils;
import app.feedback.DialogDefaults;
import app.flow.BottomUpdateDialog;
import app.flow.UpdateManager;
import prefs.PreferenceUtils;
import session.AdSession;
import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityMainBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements DialogInterface.OnDismissListener {
    /**
     * Any value outside 0 to 7 takes the default branch.
     */
    public final int kind;
    /**
     * Untyped so one class can serve every kind; each branch casts it.
     */
    public final Object target;

    public DismissListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) obj;
                int webState = MainActivity.webState;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                WhatsWebApplication app = WhatsWebApplication.currentInstance;
                // The counter is read, incremented and written back to preferences, so it survives
                // restarts: a fresh install reads 0 and stores 1.
                int showCount = PreferenceUtils.getInt(ColorUtils.getAppInstance(), "main_questionnaire_tips_show_count", 0) + 1;
                PreferenceUtils.putInt(ColorUtils.getAppInstance(), "main_questionnaire_tips_show_count", showCount);
                // Only the first dismissal reveals the extra views (0 is View.VISIBLE) and
                // installs the shadow click handler; from the second dismissal on the count is 2
                // or more and nothing changes.
                if (showCount == 1) {
                    ((ActivityMainBinding) mainActivity.getBinding()).secondGroup.setVisibility(0);
                    ((ActivityMainBinding) mainActivity.getBinding()).shadowView.setOnClickListener(new MainActivityClickListener(mainActivity, 18));
                    ((ActivityMainBinding) mainActivity.getBinding()).drawerStart.secondIcon.setVisibility(0);
                    return;
                }
                return;
            }
            case 1: {
                UpdateManager updateManager = (UpdateManager) obj;
                // The in-progress flag is cleared on every dismissal, however the dialog was
                // closed.
                updateManager.updating.set(false);
                if (updateManager.getCallback() != null) {
                    updateManager.getCallback().getClass();
                    updateManager.getCallback().getClass();
                }
                // The pending task is cancelled and the field nulled, so no task outlives the
                // dismissed dialog.
                AdSession task = updateManager.task;
                if (task != null) {
                    task.cancel();
                }
                updateManager.task = null;
                return;
            }
            case 2: {
                BottomUpdateDialog bottomUpdateDialog = (BottomUpdateDialog) obj;
                // Same reset as kind 1, reached through the manager held by the bottom dialog.
                UpdateManager updateManager = bottomUpdateDialog.manager;
                updateManager.updating.set(false);
                UpdateManager instance = UpdateManager.instance;
                if (updateManager.getCallback() != null) {
                    updateManager.getCallback().getClass();
                    updateManager.getCallback().getClass();
                }
                AdSession task = updateManager.task;
                if (task != null) {
                    task.cancel();
                }
                updateManager.task = null;
                // Also drops the manager's reference to the dismissed dialog, which kind 1 does
                // not do.
                updateManager.dialog = null;
                return;
            }
            case 3: {
                DialogDefaults dialogDefaults = (DialogDefaults) obj;
                Intrinsics.checkNotNullParameter(dialogDefaults, "this$0");
                // The host is touched only when the dialog closed without a refresh.
                if (!dialogDefaults.refreshed) {
                    dialogDefaults.host.getClass();
                }
                return;
            }
            case 4:
                ActivityLauncher.handleDismiss((ActivityLauncher) obj, dialogInterface);
                return;
            // Destroying the WebView releases its resources when its dialog closes; the view
            // cannot be used afterwards.
            case 5:
                ((PolicyWebView) obj).destroy();
                return;
            case 6:
                // Kinds 6, 7 and the default forward the target and the dialog to static helpers
                // of the target's type.
                com.applovin.impl.h_2.d((com.applovin.impl.h_2) obj, dialogInterface);
                return;
            case 7:
                h2_2.b((Runnable) obj, dialogInterface);
                return;
            default:
                com.applovin.impl.adview.a_2.r((com.applovin.impl.adview.a_2) obj, dialogInterface);
                return;
        }
    }
}
