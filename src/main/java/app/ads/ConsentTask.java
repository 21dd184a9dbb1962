/*
 * Runnable that calls AdsManager.initialize with the stored application, activity and callback.
 * loadConsentForm creates kind 0 to run on a background thread and kind 1 to post to the main
 * thread. Both kinds make the same call, so kind only records where the task was created.
 */
package app.ads;

import android.app.Activity;

import app.dispatch.SwitchingCallback;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

public final class ConsentTask implements Runnable {
    public final int kind;
    public final AdsManager manager;
    public final Activity activity;
    public final WhatsWebApplication application;
    public final SwitchingCallback callback;

    public ConsentTask(AdsManager adsManager, WhatsWebApplication whatsWebApplication, Activity activity, SwitchingCallback callback, int i) {
        this.kind = i;
        this.manager = adsManager;
        this.application = whatsWebApplication;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.manager.initialize(this.application, this.activity, this.callback);
                break;
            default:
                this.manager.initialize(this.application, this.activity, this.callback);
                break;
        }
    }
}
