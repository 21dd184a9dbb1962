/*
 * Handles the SDK events of one app open ad that AppOpenManager has shown. A click and the first
 * showing are logged under the request's config and placement. Dismissal and a failed show both
 * end in finish, which differs only in whether the last-shown time is stamped and what the show
 * task is told. The fullScreenShowing flag and lastShownTime are static fields of BaseAdLoader.
 */
package fullscreen;

import android.content.Context;

import app.ads.AdsManager;
import bridge.AdConfig;
import app.ads2.AdLoaderBase;
import app.ads2.BaseAdLoader;
import app.appopen.AppOpenManager;
import app.appopen.LoadedAppOpenAd;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import openad.ShowRequest;

import showflow.ShowTask;

import java.lang.ref.Reference;

/**
 * Events of one shown app open ad. While it is on screen no other full-screen ad may show; once it
 * closes or fails to show, the used ad is dropped, the next one is loaded and the show task gets
 * its result.
 */
public final class AppOpenContentCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;
    public final Reference activityRef;
    public final ShowRequest request;
    public final ShowTask task;
    public final LoadedAppOpenAd ad;

    public AppOpenContentCallback(AppOpenManager manager, Reference activityRef, ShowRequest request, ShowTask task, LoadedAppOpenAd ad) {
        this.manager = manager;
        this.activityRef = activityRef;
        this.request = request;
        this.task = task;
        this.ad = ad;
    }

    @Override
    public void onAdClicked() {
        AdLoaderBase.logAdEvent(AdsManager.instance.application.getApplicationContext(), (AdConfig) this.request.config, (String) this.request.placement, "click");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Raised only while this ad is on screen; finish lowers it after a dismissal and after a
        // failed show.
        BaseAdLoader.fullScreenShowing = true;
        AdLoaderBase.logAdEvent(AdsManager.instance.application.getApplicationContext(), (AdConfig) this.request.config, (String) this.request.placement, "ShowedImmediately");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        finish(true);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        finish(false);
    }

    private void finish(boolean shown) {
        // Detaching the callback first means later events of the used ad no longer reach this
        // object.
        if (this.ad.ad != null) {
            this.ad.ad.setFullScreenContentCallback(null);
        }
        BaseAdLoader.fullScreenShowing = false;
        // Only a dismissed ad, one that was really shown, updates lastShownTime; a failed show
        // leaves it as it was.
        if (shown) {
            BaseAdLoader.lastShownTime = System.currentTimeMillis();
        }
        AdConfig config = (AdConfig) this.request.config;
        // The config's listener is removed and its state reset to -1 before the task hears the
        // outcome and a new load is asked for.
        this.manager.removeListener(config);
        config.setState(-1);
        this.task.onResult(shown);
        Context context = AdsManager.instance.application;
        this.manager.loadOrQueue(context, config, null);
    }
}
