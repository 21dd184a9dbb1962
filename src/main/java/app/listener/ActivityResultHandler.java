/*
 * Receives activity results for the main screen and routes each one by the kind fixed at
 * construction. Kind 0 passes the result to the web fragment. Kind 1 hands the returned intent to
 * the activity. Any other kind reloads user info when running in the main process. It then merges
 * ad timing carried back in the intent into the shared ad state, and enters web mode unless the
 * launched screen reported a back press.
 */
package app.listener;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import adcache.AdCache;
import app.dispatch2.ColorUtils;
import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;
import com.lanvedor.web.dual.app.scanner.ad.AdExtraInfo;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.fragment.WebFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult; any value other than 0 or 1 takes the default
     * branch.
     */
    public final int kind;
    /**
     * The activity every branch acts on; each branch checks it is non-null before use.
     */
    public final MainActivity activity;

    public ActivityResultHandler(MainActivity mainActivity, int id) {
        this.kind = id;
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object o) {
        MainActivity mainActivity = this.activity;
        // The callback parameter is untyped, so the result is cast here; any other argument type
        // fails with ClassCastException.
        ActivityResult activityResult = (ActivityResult) o;
        switch (this.kind) {
            case 0: {
                int webState = MainActivity.webState;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNull(activityResult);
                WebFragment webFragment = mainActivity.webFragment;
                // With no web fragment yet, the result is dropped rather than kept for later.
                if (webFragment == null) {
                    return;
                }
                // The fragment gets the result code and data unchanged, tagged with request code
                // 4, through its own onActivityResult.
                webFragment.onActivityResult(4, activityResult.getResultCode(), activityResult.getData());
                return;
            }
            case 1: {
                int webState = MainActivity.webState;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The data can be null, for example when the launched screen finishes without
                // setting a result; handleIntent receives it as it is.
                mainActivity.handleIntent(activityResult.getData());
                return;
            }
            default: {
                int webState = MainActivity.webState;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intent data = activityResult.getData();
                WhatsWebApplication app = WhatsWebApplication.currentInstance;
                // Only the main process reloads user info; other processes go straight to the
                // ad-state merge.
                if (ColorUtils.getAppInstance().isMainProcess()) {
                    // Launched in the activity's lifecycle scope, so the load is cancelled if the
                    // activity is destroyed first.
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(mainActivity);
                    CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                    // runs on the main dispatcher
                    BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadUserInfoCoroutine(mainActivity, null));
                }
                // Without returned data there is no ad info to merge, and web mode is not entered.
                if (data != null) {
                    AdExtraInfo adExtraInfo = (AdExtraInfo) data.getParcelableExtra("AD_EXTRA_INFO");
                    if (adExtraInfo != null) {
                        AdExtraInfo sharedInfo = AdCache.extraInfo;
                        // Keeps the later of the two timestamps, so a result never moves the
                        // shared last-shown time backwards: 5000 from the intent against 7000
                        // shared stays 7000, while 9000 against 7000 becomes 9000.
                        sharedInfo.setLastShowAdInTimeMs(Math.max(adExtraInfo.getLastShowAdInTimeMs(), sharedInfo.getLastShowAdInTimeMs()));
                        // Copies the activity's isGuest flag into the shared
                        // switch-from-another-process flag.
                        sharedInfo.setSwitchFromAnotherProcess(mainActivity.isGuest);
                    }
                    data.getBooleanExtra("onBackPress", false);
                    AdExtraInfo sharedInfo = AdCache.extraInfo;
                    // A back press reported by the launched screen ends here and leaves the
                    // current mode unchanged.
                    if (data.getBooleanExtra("onBackPress", false)) {
                        return;
                    }
                    // Both outcomes of OPEN_WEB enter web mode, so any returned intent without a
                    // back press switches to the web view.
                    if (data.getBooleanExtra("OPEN_WEB", false)) {
                        mainActivity.enterWebMode();
                        return;
                    } else {
                        mainActivity.enterWebMode();
                        return;
                    }
                }
                return;
            }
        }
    }
}
