/*
 * Runs one of three app-open maintenance jobs for AppOpenManager, chosen by mode: 0 reloads the
 * ad, 1 checks the load state and either retries a load or schedules a reload, and any other mode
 * settles the dialog flow. AppOpenManager holds one instance per mode (preloadTask, retryTask,
 * dialogTask), so every job shares that manager's loading flag, retry counters, activity reference
 * and pendingDialog flag. Each job reads the current OpenAdConfig through
 * AppOpenManager.getAdState() at every access rather than caching it.
 */
package app.appopen;

import app.ads.AdsManager;
import app.listener.CallbackHandler;

import app.ads.core.AdSlotState;
import ads.core.AdsCore;

import openad.OpenAdConfig;
import openad.ShowRequest;

import app.task.TaskScheduler;

import android.app.Activity;

public final class AdTaskRunnable implements Runnable {

    public final int mode;
    public final AppOpenManager manager;

    public AdTaskRunnable(AppOpenManager appOpenManager, int mode) {
        this.mode = mode;
        this.manager = appOpenManager;
    }

    @Override
    public final void run() {
        Activity activity;
        switch (mode) {
            case 0:
                AppOpenManager appOpenManager = manager;
                appOpenManager.getClass();
                // State 0 is what performLoad sets while a load is in flight, so the reload is
                // skipped then; otherwise the old timeout and connectivity receiver are dropped
                // before loading again with the application context.
                if (AppOpenManager.getAdState().adConfig.getState() != 0) {
                    appOpenManager.cancelTimeout(
                            AppOpenManager.getAdState().adConfig);
                    appOpenManager.unregisterConnectivityReceiver(
                            AppOpenManager.getAdState().adConfig);
                    appOpenManager.loadAdWithContext(
                            AdsManager.instance.application, AppOpenManager.getAdState().adConfig, null);
                }
                return;
            case 1:
                AppOpenManager appOpenManager2 = manager;
                AdsCore core = AdsManager.instance;
                // When the application's refUp is zero or below, this branch loads and schedules
                // nothing.
                boolean noStartedActivities = core.application.refUp <= 0;
                if (noStartedActivities) {
                    Object context = appOpenManager2.context;
                } else {
                    // Exceptions from the state reads, the load or the scheduling are printed and
                    // swallowed, so they do not escape run.
                    try {
                        // Work happens only while the loading flag is set and a non-zero state
                        // exists; state 2 takes the retry path, and any other non-zero state
                        // schedules preloadTask.
                        if (appOpenManager2.loading.get()
                                && AppOpenManager.getAdState().adConfig != null
                                && AppOpenManager.getAdState().adConfig.getState() != 0) {
                            // Example of the backoff: with loadCount 1 and lastLoadTime T, a retry
                            // is allowed once now reaches T + 30000; it then sets loadCount to 2
                            // and lastLoadTime to the current time N, so the next retry needs N +
                            // 60000.
                            if (AppOpenManager.getAdState()
                                    .adConfig.getState() == 2) {
                                // Retries back off by 30 seconds per attempt.
                                if (System.currentTimeMillis()
                                        - (appOpenManager2.loadCount * 30000L + appOpenManager2.lastLoadTime)
                                        >= 0) {
                                    appOpenManager2.cancelTimeout(
                                            AppOpenManager.getAdState()
                                                    .adConfig);
                                    appOpenManager2.unregisterConnectivityReceiver(
                                            AppOpenManager.getAdState()
                                                    .adConfig);
                                    // The counter is raised before the time is recorded, so each
                                    // retry lengthens the next wait; registerAndLoad resets both.
                                    appOpenManager2.loadCount++;
                                    appOpenManager2.lastLoadTime =
                                            System.currentTimeMillis();
                                    appOpenManager2
                                            .loadOrQueue(
                                                    core
                                                            .application,
                                                    AppOpenManager.getAdState()
                                                            .adConfig,
                                                    null);
                                }
                            } else {
                                long expiryMillis =
                                        AppOpenManager.getAdState()
                                                .expiryMillis;
                                long currentTimeMillis = System.currentTimeMillis();
                                // Entry 1's stateTime is the reference point for the remaining
                                // time; without an entry -1 is used.
                                AdSlotState slotForLoad = AppOpenManager.getAdState()
                                        .adConfig
                                        .getEntry(
                                                1);
                                // delay is what is left of expiryMillis since stateTime. Example:
                                // expiryMillis 600000 and a stateTime 200000 ms ago give 600000 -
                                // 200000 = 400000.
                                long delay =
                                        expiryMillis
                                                - (currentTimeMillis
                                                - (slotForLoad != null ? slotForLoad.stateTime : -1));
                                // A zero or negative remainder, or one above expiryMillis (a
                                // stateTime later than now), falls back to the full expiryMillis;
                                // a missing entry makes delay hugely negative and lands here too.
                                if (delay > AppOpenManager.getAdState()
                                        .expiryMillis
                                        || delay
                                                <= 0) {
                                    delay =
                                            AppOpenManager.getAdState()
                                                    .expiryMillis;
                                }
                                // preloadTask is the mode-0 instance, so the delayed run reloads
                                // the ad if its state is still non-zero by then.
                                TaskScheduler.getInstance()
                                        .postDelayed(
                                                appOpenManager2.preloadTask,
                                                delay);
                            }
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            // When no load is running and autoShow is on, the ad is shown through showWithDialog
            // if the current activity allows it; in every other case the handler's dialog is
            // dismissed when both callbackHandler and activityRef exist.
            default:
                AppOpenManager appOpenManager3 = manager;
                if (!appOpenManager3.loading.get()) {
                    OpenAdConfig adState = AppOpenManager.getAdState();
                    if (!adState.autoShow) {
                        if (AppOpenManager.getAdState()
                                        .callbackHandler
                                != null
                                && appOpenManager3.activityRef != null) {
                            CallbackHandler callbackHandler =
                                    AppOpenManager.getAdState()
                                            .callbackHandler;
                            activity =
                                    (Activity) appOpenManager3.activityRef.get();
                            callbackHandler.dismissDialog();
                        }
                        appOpenManager3.pendingDialog = false;
                    } else {
                        String placement =
                                AppOpenManager.getAdState()
                                        .placement;
                        adState.getClass();
                        if (appOpenManager3.canShowOnCurrentActivity()) {
                            appOpenManager3.showWithDialog(
                                    (Activity) appOpenManager3.activityRef.get(),
                                    new ShowRequest(
                                            AppOpenManager.getAdState()
                                                    .adConfig,
                                            placement,
                                            null,
                                            0,
                                            false,
                                            true),
                                    null);
                            // A started show returns here, before pendingDialog is cleared.
                            return;
                        } else if (AppOpenManager.getAdState()
                                        .callbackHandler
                                != null
                                && appOpenManager3.activityRef != null) {
                            CallbackHandler callbackHandler2 =
                                    AppOpenManager.getAdState()
                                            .callbackHandler;
                            activity =
                                    (Activity) appOpenManager3.activityRef.get();
                            callbackHandler2.dismissDialog();
                        }
                        appOpenManager3.pendingDialog = false;
                    }
                } else if (AppOpenManager.getAdState()
                                .callbackHandler
                        != null
                        && appOpenManager3.activityRef != null) {
                    CallbackHandler callbackHandler3 =
                            AppOpenManager.getAdState()
                                    .callbackHandler;
                    activity =
                            (Activity) appOpenManager3.activityRef.get();
                    callbackHandler3.dismissDialog();
                } else {
                    appOpenManager3.pendingDialog = false;
                }
                // Every path that does not start a show ends with pendingDialog false, including
                // the branch taken while a load is running.
                appOpenManager3.pendingDialog = false;
                return;
        }
    }
}
