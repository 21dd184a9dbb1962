/*
 * A Runnable that carries a boolean result to a target object, meant to be posted so the work runs
 * later. The type decides what the target is cast to and what the result does. The two-argument
 * constructor fixes type 0 for SetPswActivity, which SafeClickListener posts after saving the
 * LockPwdInfo record.
 */
package app.unlock.password;

import subscription.SubscriptionDelegate;

import connectivity.ConnectionObserver;
import connectivity.ConnectivityCallback;

import network.ConnectionState;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import app.dispatch5.AdManager;
import app.billing3.PurchaseVerifier;
import app.media.MediaHost;
import app.util.ToastUtils;

import threads.ThreadChecks;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.password.SetPswActivity;

import purchase.PurchaseListener;

// 0: close the PIN screen once saved; 1: report a connectivity change; else: finish a purchase restore
public final class ResultPoster implements Runnable {
    public final int type;

    /**
     * Cast according to type: SetPswActivity for 0, ConnectivityCallback for 1, PurchaseVerifier
     * otherwise; a target of another class throws ClassCastException.
     */
    public final Object target;

    public final boolean result;

    public ResultPoster(int type, Object target, boolean result) {
        this.type = type;
        this.target = target;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // When the save failed, the PIN screen stays open and nothing is set.
                if (this.result) {
                    SetPswActivity setPswActivity = (SetPswActivity) this.target;
                    // -1 is Activity.RESULT_OK, returned to the screen that started this one with
                    // request code 1.
                    setPswActivity.setResult(-1);
                    setPswActivity.finish();
                }
                return;
            case 1:
                ConnectivityCallback callback = (ConnectivityCallback) this.target;
                ThreadChecks.assertMainThread();
                ConnectionState info = callback.state;
                boolean wasConnected = info.connected;
                boolean connected = this.result;
                // The new state is stored before the observer is told, and the observer is called
                // only on a real change; for example, true followed by true makes no call.
                info.connected = connected;
                if (wasConnected != connected) {
                    ((ConnectionObserver) info.observer).onChanged(connected);
                }
                return;
            default:
                PurchaseVerifier purchaseVerifier = (PurchaseVerifier) this.target;
                try {
                    // Dismissal errors are only printed, so the restore result below is still
                    // delivered.
                    Dialog dialog = AdManager.sharedState;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The shared dialog reference is cleared even when dismiss threw.
                AdManager.sharedState = null;
                MediaHost audioHost = (MediaHost) purchaseVerifier.listener.target;
                if (audioHost != null) {
                    boolean restored = this.result;
                    SubscriptionDelegate delegate = (SubscriptionDelegate) audioHost.holder;
                    // A failed restore shows a toast; a successful one sets
                    // MainActivity.needsRefresh, and either way the purchase callback gets the
                    // result.
                    if (!restored) {
                        ToastUtils.showFormatted(((FragmentActivity) delegate.host).getString(R.string.restore_record_not));
                    } else {
                        MainActivity.needsRefresh = true;
                    }
                    ((PurchaseListener) delegate.callback).onPurchasesUpdatedEnd(restored, null);
                }
                // The listener is dropped after one delivery, whether or not its target was null.
                purchaseVerifier.listener = null;
        }
    }

    /**
     * Shortcut for type 0, used when posting the save result of SetPswActivity.
     */
    public ResultPoster(boolean result, SetPswActivity target) {
        this.type = 0;
        this.result = result;
        this.target = target;
    }
}
