package showflow;

import app.appopen.AppOpenManager;
import app.appopen.LoadedAppOpenAd;
import app.media.MediaHost;

import openad.ShowRequest;

/**
 * Result of one app open show. onAdReady comes right before the ad is shown; onResult ends the
 * show (true once the ad was shown and closed, false when it was refused or failed): the pending
 * dialog is closed, the manager is free again, and the waiting host, if any, is told.
 */
public final class ShowTask {
    public final AppOpenManager manager;
    public final int mode;
    public final ShowRequest request;
    public final MediaHost mediaHost;
    public final int kind;
    public LoadedAppOpenAd shownAd;

    public ShowTask(AppOpenManager manager, int mode, ShowRequest request, MediaHost mediaHost, int kind) {
        this.manager = manager;
        this.mode = mode;
        this.request = request;
        this.mediaHost = mediaHost;
        this.kind = kind;
    }

    public final void onAdReady(LoadedAppOpenAd ad) {
        this.shownAd = ad;
        // Marks the manager busy so no other open ad starts while this one shows.
        this.manager.busy = true;
    }

    public final void onResult(boolean shown) {
        // The manager is freed before the dialog and host steps, so it can show again whatever
        // they do.
        this.manager.busy = false;
        this.manager.pendingDialog = false;
        if (this.request.dialog != null && this.request.dialog.isShowing()) {
            // dismiss can throw when the dialog's window is already gone; the show still ends.
            try {
                this.request.dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // With no waiting host, the result goes nowhere.
        if (this.mediaHost != null) {
            this.mediaHost.onResult(shown);
        }
    }
}
