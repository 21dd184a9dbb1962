/*
 * Observes the app's lifecycle for one AppOpenAdManager and decides, each time the app returns to
 * the foreground, whether to show a cached app open or interstitial ad or to load a new one.
 * onStopApp sets wasStopped and, when a lifecycle listener exists, copies the open-ad-enabled flag
 * into the static manager instance, sets its type to open ad, and initialises open ad ids through
 * OpenAdController if none exist. When pendingReloads is positive, onStopApp also reloads an ad.
 * onResumeApp acts only after a stop: it clears the flag, checks enabled and canShowAd, then
 * either shows the ready ad, with a loading dialog and a one-second delay for interstitials, or
 * starts a load. Of the other handlers, only destroy changes state, dropping both cached ads. Ad
 * status values on AdIds, isShowingAd, showRunnable and the handler are shared with the manager.
 */
package com.obdatra.app.lib.ads.openAd;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import ads.loading.LoadingDialog;
import com.adkit.lib.ads.sdk.AdIds;
import com.adkit.lib.ads.sdk.inters.InterstitialAdManager;
import com.adkit.lib.ads.sdk.openad.AdType;
import com.adkit.lib.ads.sdk.openad.AppLifecycleListener;
import com.adkit.lib.ads.sdk.openad.AppOpenAdManager;
import com.adkit.lib.ads.sdk.openad.OpenAdController;
import com.adkit.lib.ads.sdk.openad.ShowAdRunnable;
import com.dualweb.scanner.app.ads.core.AdConfig;
import com.dualweb.scanner.app.ads.core.lifecycle.AppLifecycleHandler;
import com.dualweb.scanner.app.ads.core.lifecycle.LifecycleState;
import com.dualweb.scanner.app.ads.core.settings.AdSettings;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

public class AppOpenAdManagerImp$2 implements LifecycleObserver {
    public final AppOpenAdManager manager;
    /**
     * wasStopped starts false, so the first resume after launch does nothing. Every stop sets it
     * and the next resume clears it, so the show logic runs once per background-to-foreground
     * cycle.
     */
    public boolean wasStopped;

    public AppOpenAdManagerImp$2(AppOpenAdManager appOpenAdManager) {
        this.manager = appOpenAdManager;
        this.wasStopped = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreateApp() {
        AppOpenAdManager.getInstance();
        AppLifecycleListener listener = this.manager.lifecycleListener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyApp() {
        AppOpenAdManager.getInstance();
        AppLifecycleListener listener = this.manager.lifecycleListener;
        AppOpenAdManager adManager = this.manager;
        // Dropping the cached ads means that after a destroy, the next resume finds nothing to
        // show and falls into a load branch.
        if (adManager.appOpenAd != null) {
            adManager.appOpenAd = null;
        }
        if (adManager.interstitialAd != null) {
            adManager.interstitialAd = null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPauseApp() {
        AppOpenAdManager.getInstance();
        AppLifecycleListener listener = this.manager.lifecycleListener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResumeApp() {
        AppOpenAdManager.getInstance();
        AppLifecycleListener listener = this.manager.lifecycleListener;
        if (listener != null) {
            AppLifecycleHandler handler = (AppLifecycleHandler) listener;
        }
        if (this.wasStopped) {
            this.wasStopped = false;
            AppOpenAdManager adManager = this.manager;
            if (adManager.enabled) {
                if (adManager.canShowAd()) {
                    boolean showed = false;
                    AppOpenAdManager openAdManager = this.manager;
                    // The activity may be null; the open ad branch checks for this, while the
                    // interstitial branch passes it on as it is.
                    Activity activity = openAdManager.activityRef.get();
                    if (this.manager.adType == AdType.INTERS_AD) {
                        if (openAdManager.interstitialAd != null && openAdManager.adSource == openAdManager.preferredSource) {
                            InterstitialAdManager.getInstance().isAdReady(activity, openAdManager.interstitialAdIds);
                        }
                        // A load is started when there is no cached interstitial, when its source
                        // differs from the preferred one, or when the interstitial manager reports
                        // it is not ready. Only when all three checks pass is the ad shown.
                        if (openAdManager.interstitialAd == null || openAdManager.adSource != openAdManager.preferredSource || !InterstitialAdManager.getInstance().isAdReady(activity, openAdManager.interstitialAdIds)) {
                            openAdManager.loadInterstitialAd(activity, openAdManager.interstitialAdIds, openAdManager.adSource, true);
                        } else {
                            if (openAdManager.showRunnable != null) {
                                // Removing the pending runnable keeps a single delayed show queued
                                // when resumes happen in quick succession.
                                openAdManager.handler.removeCallbacks(openAdManager.showRunnable);
                            }
                            // show the loading dialog, then the ad one second later
                            LoadingDialog.show(activity, openAdManager.loadingStyle);
                            // isShowingAd is set before the delay, so the flag already reads true
                            // during the one-second wait for ShowAdRunnable.
                            openAdManager.isShowingAd = true;
                            openAdManager.showRunnable = new ShowAdRunnable(openAdManager, activity);
                            openAdManager.handler.postDelayed(openAdManager.showRunnable, 1000);
                        }
                    } else {
                        // The open ad path clears pendingListener before deciding anything.
                        openAdManager.pendingListener = null;
                        AdIds ids = openAdManager.openAdIds;
                        // Without open ad ids, it resets isShowingAd and returns without loading.
                        if (ids == null) {
                            openAdManager.isShowingAd = false;
                            new IllegalArgumentException("AppOpenAdIds can't be null, you must init before show");
                            return;
                        } else if (!openAdManager.isShowingAd) {
                            if (activity == null) {
                                openAdManager.isShowingAd = false;
                                return;
                            }
                            int networkType = ids.status;
                            if (networkType != -1 && networkType != 2 && networkType != 0 && networkType == 1) {
                                ids.isExpired();
                            }
                            if (openAdManager.adType == AdType.INTERS_AD) {
                                showed = InterstitialAdManager.getInstance().isAdReady(activity, openAdManager.interstitialAdIds);
                            } else if (openAdManager.appOpenAd != null) {
                                AdIds ids1 = openAdManager.openAdIds;
                                if (ids1 != null && ids1.status == 1) {
                                    if (!ids1.isExpired()) {
                                        showed = true;
                                    }
                                }
                            }
                            if (showed) {
                                // A ready ad from a source other than the preferred one is
                                // discarded. Its ids are reset to status -1 and it is reloaded
                                // from the same adSource with the flag set to true.
                                if (openAdManager.adSource != openAdManager.preferredSource) {
                                    openAdManager.isShowingAd = false;
                                    AdIds ids2 = openAdManager.openAdIds;
                                    if (ids2 != null) {
                                        ids2.setStatus(-1);
                                    }
                                    openAdManager.loadOpenAd(activity.getApplicationContext(), openAdManager.openAdIds, openAdManager.adSource, true, null);
                                } else {
                                    // The cached ad is shown directly; this branch does not set
                                    // isShowingAd.
                                    openAdManager.appOpenAd.show(activity);
                                }
                            } else {
                                // When no ad is ready, status is reset to -1 and a load starts
                                // with source 1 and the flag set to false, whatever adSource is.
                                openAdManager.isShowingAd = false;
                                AdIds ids3 = openAdManager.openAdIds;
                                if (ids3 != null) {
                                    ids3.setStatus(-1);
                                }
                                openAdManager.loadOpenAd(activity.getApplicationContext(), openAdManager.openAdIds, 1, false, null);
                            }
                        } else {
                            return;
                        }
                    }
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStartApp() {
        AppOpenAdManager.getInstance();
        AppLifecycleListener listener = this.manager.lifecycleListener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStopApp() {
        AdType openAdType = AdType.OPEN_AD;
        boolean enabled = false;
        // The flag is set first, before any listener or reload work.
        this.wasStopped = true;
        AppOpenAdManager.getInstance();
        AppLifecycleListener lifecycleListener = this.manager.lifecycleListener;
        if (lifecycleListener != null) {
            AppLifecycleHandler handler = (AppLifecycleHandler) lifecycleListener;
            OpenAdController.getInstance();
            LifecycleState state = LifecycleState.instance;
            // enabled mirrors LifecycleState.openAdEnabled and is written to the static
            // AppOpenAdManager.instance, not to this.manager.
            if (LifecycleState.openAdEnabled) {
                enabled = true;
            }
            AppOpenAdManager.instance.enabled = enabled;
            AppOpenAdManager.instance.adType = openAdType;
            OpenAdController.getInstance();
            if (AppOpenAdManager.instance.openAdIds == null) {
                // Ids are initialised only when none exist. The source is 2 when
                // AdSettings.sourceType is 2 and 1 otherwise, so a sourceType of 0 gives 1.
                OpenAdController.getInstance().init(WhatsWebApplication.getAppContext(), AdConfig.openAdIds, AdSettings.sourceType == 2 ? 2 : 1);
            }
        }
        // The counter is zeroed before reloading, so the pending reloads are handled by one reload
        // on this stop.
        if (this.manager.pendingReloads > 0) {
            AppOpenAdManager.setPendingReloads(this.manager, 0);
            try {
                if (this.manager.adType != openAdType) {
                    if (this.manager.showRunnable != null) {
                        this.manager.handler.removeCallbacks(this.manager.showRunnable);
                    }
                    // An interstitial is reloaded when a non-preferred source could still be
                    // shown, or when its ids have status 2; the status is first reset to -1.
                    if ((this.manager.adSource != this.manager.preferredSource && this.manager.canShowAd()) || (this.manager.interstitialAdIds != null && this.manager.interstitialAdIds.status == 2)) {
                        if (this.manager.interstitialAdIds != null) {
                            this.manager.interstitialAdIds.setStatus(-1);
                        }
                        // A null activity makes getApplicationContext throw here, and the catch
                        // below logs it.
                        this.manager.loadInterstitialAd(this.manager.activityRef.get().getApplicationContext(), this.manager.interstitialAdIds, this.manager.adSource, true);
                    }
                } else if ((this.manager.adSource != this.manager.preferredSource && this.manager.canShowAd()) || (this.manager.openAdIds != null && this.manager.openAdIds.status == 2)) {
                    if (this.manager.openAdIds != null) {
                        this.manager.openAdIds.setStatus(-1);
                    }
                    this.manager.loadOpenAd(this.manager.activityRef.get().getApplicationContext(), this.manager.openAdIds, this.manager.adSource, true, null);
                }
            } catch (Exception e) {
                // Exceptions are printed and not rethrown, so the stop handler always completes.
                e.printStackTrace();
            }
        }
    }
}
