/*
 * Receives the ads SDK's initialization-complete signal, marks the owning AdsManager as
 * initialized, and passes the SDK status on to the callback on the main thread.
 */
package app.ads;

import jobs.CallbackJob;

import app.dispatch.SwitchingCallback;

import app.holder.HeightCallback;

import app.executor.TaskExecutor;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    public final AdsManager manager;
    public final SwitchingCallback callback;

    public AdsInitListener(AdsManager manager, SwitchingCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // The flag is set before the callback is reached, so code run from the callback already
        // finds the manager initialized.
        this.manager.initialized.set(true);
        SwitchingCallback callback = this.callback;
        // On the main thread the event is sent inline. From any other thread a CallbackJob
        // carrying the status is posted to the main thread.
        if (TaskExecutor.getInstance().isMainThread()) {
            callback.dispatchEvent(new HeightCallback(initializationStatus, 15));
        } else {
            TaskExecutor.getInstance().postToMain(new CallbackJob(27, callback, initializationStatus));
        }
    }
}
