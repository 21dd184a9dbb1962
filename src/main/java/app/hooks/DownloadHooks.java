package app.hooks;

import android.app.Activity;

import adcache.AdCache;

import app.billing2.ActivityTracker;

/**
 * Work done after a web download has started: the cached interstitial is shown over the screen in
 * front, when there is one.
 */
public final class DownloadHooks {
    private DownloadHooks() {
    }

    public static void afterDownload() {
        Activity activity = ActivityTracker.getCurrentActivity();
        // Skipped when no activity is in front or it is finishing, so no ad goes over a closing
        // screen.
        if (activity != null && !activity.isFinishing()) {
            AdCache.show(activity);
        }
    }
}
