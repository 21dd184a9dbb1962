/*
 * Loads and shows Google app-open ads through one shared instance. performLoad starts
 * AppOpenAd.load with an AdLoadCallback2, which delivers the result to the cached listener and to
 * any parked pendingCallback; isAdReady later decides whether the cached LoadedAppOpenAd may be
 * used. showWithDialog may show a dialog and defer by a second, then showAdInternal checks its
 * gates and shows the ad. Three AdTaskRunnable jobs (preload, retry, dialog) and the lifecycle
 * callbacks registered by registerAndLoad act on the shared fields busy, loading, activityRef,
 * loadCount, lastLoadTime and pendingDialog.
 */
package app.appopen;

import bridge.AdConfig;

import app.ads.AdsManager;
import app.ads2.AdLoadListener;
import app.ads2.AdLoaderBase;
import app.ads2.BaseAdLoader;
import app.ads2.TimedAdManager;
import app.listener.CallbackHandler;
import app.media.MediaHost;

import app.ads.core.AdCallback;
import app.ads.core.AdComponent;
import app.ads.core.AdConfigBase;
import app.ads.core.AdRequestBase;
import app.ads.core.AdSlotState;
import ads.core.AdsCore;

import billing.EventHub;

import fullscreen.AppOpenContentCallback;
import gating.ShowGate;
import app.flow.LifecycleHook;
import lifecycle.AppOpenLifecycleCallbacks;
import openad.OpenAdConfig;
import openad.ShowRequest;
import app.task.TaskScheduler;
import showflow.ShowTask;
import tasks.DelayedShowTask;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

public final class AppOpenManager extends TimedAdManager {
    public static final AppOpenManager instance = new AppOpenManager();
    /**
     * Read by the AdTaskRunnable jobs: the retry job acts only while it is true, and the dialog
     * job shows an ad only while it is false.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public final AdTaskRunnable preloadTask = new AdTaskRunnable(this, 0);
    /**
     * Cleared by performLoad, registerAndLoad and several refusals in showAdInternal; while it is
     * true showAdInternal reports false without showing.
     */
    public boolean busy = false;
    public WeakReference activityRef = null;
    /** The activity in front, which the app-open dialogs belong to; kept with activityRef. */
    public Activity host = null;
    public WeakReference contextRef = null;
    /**
     * Backoff multiplier and timestamp for the mode-1 retry job; registerAndLoad resets them to 1
     * and 0.
     */
    public int loadCount = 1;
    public long lastLoadTime = 0;
    public final AdTaskRunnable retryTask = new AdTaskRunnable(this, 1);
    public final AppOpenLifecycleCallbacks lifecycleCallbacks = new AppOpenLifecycleCallbacks(this);
    public AppOpenDialog loadingDialog = null;
    public AppOpenDialog fullDialog = null;
    /**
     * Cleared by the dialog job, and by showWithDialog when it gives up inside the refresh window.
     */
    public boolean pendingDialog = false;
    public final AdTaskRunnable dialogTask = new AdTaskRunnable(this, 2);
    public final LifecycleHook activityCallbacks = new LifecycleHook(this, 1);

    public static AppOpenManager getInstance() {
        return instance;
    }

    /**
     * The loading dialog when it was opened on host, else null.
     */
    public final Dialog findDialog(Activity host) {
        Dialog dialog = this.loadingDialog;
        if (host == null || dialog == null) {
            return null;
        }
        Context context = dialog.getContext();
        // Unwraps ContextWrapper layers until an Activity or a non-wrapper context is reached, so
        // a dialog built on a wrapped context still matches its host by identity.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context == host ? dialog : null;
    }

    /**
     * Shows host's loading dialog again unless it is showing or host is going away.
     */
    public final void showDialog(Activity host) {
        Dialog dialog = findDialog(host);
        // Finishing or destroyed hosts are skipped because a dialog cannot be shown on a window
        // that is going away.
        if (dialog != null && !dialog.isShowing() && !host.isFinishing() && !host.isDestroyed()) {
            dialog.show();
        }
    }

    public static OpenAdConfig getAdState() {
        return AdsManager.instance.getConfig().openAdConfig;
    }

    @Override
    public final AdRequestBase createRequest(AdConfig adConfig, boolean forceReload) {
        return new AdRequestBase(adConfig, forceReload);
    }

    @Override
    public final boolean isAdReady(AdConfig adConfig) {
        // Ready means a cached component exists, the state is 1, and entry 1 is either absent or
        // not expired; a missing entry counts as ready.
        AdComponent cached = getListener(adConfig);
        if (cached == null || adConfig.getState() != 1) {
            return false;
        }
        AdSlotState slot = adConfig.getEntry(1);
        return slot == null || !slot.isExpired();
    }

    public final boolean canShowOnCurrentActivity() {
        Reference reference = this.activityRef;
        // False when there is no activity, it was collected, it is the ads SDK's AdActivity, or
        // its class is listed in excludedActivities.
        return (reference == null || reference.get() == null || (this.activityRef.get() instanceof AdActivity) || getAdState().excludedActivities.contains(((Activity) this.activityRef.get()).getClass())) ? false : true;
    }

    @Override
    public final int getAdType() {
        return 1;
    }

    @Override
    public final AdConfigBase getAdConfig() {
        return getAdState();
    }

    @Override
    public final void performLoad(Context context, AdRequestBase adRequestBase, AdCallback adCallback) {
        AdRequestBase request = (AdRequestBase) adRequestBase;
        AdCallback callback = adCallback;
        AdsCore core = AdsManager.instance;
        // Returns without calling the callback when the core is not initialized or context is
        // null, and further down when the ad URL is empty.
        if (!core.isInitialized() || context == null) {
            return;
        }
        if (getAdState().showGate != null) {
            getAdState().showGate.getClass();
            if (this.activityRef != null) {
                Activity activity = (Activity) this.activityRef.get();
            }
        }
        core.getConfig().getClass();
        ((AdConfig) request.config).setStartTime(getAdState() == null ? 14040000L : getAdState().expiryMillis);
        WeakReference weakReference = new WeakReference(context.getApplicationContext());
        if (weakReference.get() == null || TextUtils.isEmpty(((AdConfig) request.config).getUrl())) {
            return;
        }
        // Under the lock, a non-forced request either answers at once from an available ad or, if
        // state 0 shows a load already in flight, parks its callback as pendingCallback and
        // returns; a second parked callback replaces the first. Otherwise the state is set to 0 to
        // mark this load as in flight.
        synchronized (this.lock) {
            if (!request.forceReload) {
                if (isAdAvailable((AdConfig) request.config)) {
                    if (callback != null) {
                        LoadedAppOpenAd cached = (LoadedAppOpenAd) getListener((AdConfig) request.config);
                        callback.onLoaded(cached);
                    }
                    return;
                } else if (((AdConfig) request.config).getState() == 0) {
                    this.pendingCallback = callback;
                    return;
                }
            }
            ((AdConfig) request.config).setState(0);
            // forceReload is consumed so a later reuse of the same request object is not forced
            // again.
            request.forceReload = false;
        }
        this.busy = false;
        // Drops any earlier timeout and connectivity receiver for this config before the new load
        // starts.
        cancelTimeout((AdConfig) request.config);
        unregisterConnectivityReceiver((AdConfig) request.config);
        if (getAdState().showGate != null) {
            getAdState().showGate.getClass();
            if (this.activityRef != null) {
                Activity activity2 = (Activity) this.activityRef.get();
            }
            this.loading.get();
            ((AdConfig) request.config).getState();
        }
        // Each load allows a 60000 ms HTTP timeout, and its start time is recorded with
        // setLastTime.
        AdRequest adRequest = new AdRequest.Builder().setHttpTimeoutMillis(60000).build();
        ((AdConfig) request.config).setLastTime(System.currentTimeMillis());
        AdConfig adConfig = (AdConfig) request.config;
        Context context2 = (Context) weakReference.get();
        WeakReference reference2 = new WeakReference(context2);
        // The listener is stored for this config before AppOpenAd.load starts, using the trimmed
        // URL as the ad unit; AdLoadCallback2 then receives the result.
        putCallback(adConfig, new AdLoadListener(this, request, reference2, callback));
        AppOpenAd.load(((Context) weakReference.get()).getApplicationContext(), ((AdConfig) request.config).getUrl().trim(), adRequest, new AdLoadCallback2(this, request));
    }

    /**
     * Runs its checks in order and reports false through callback.onResult at the first failure:
     * core not initialized, no activity, refresh interval not yet passed, missing config or URL,
     * busy, another full-screen ad showing, show gate refusing, or no ready ad. Some failures
     * clear busy; the busy check itself does not. Only the last failure also starts a load through
     * loadOrQueue. On success callback.onAdReady fires before the ad is shown with an
     * AppOpenContentCallback holding the request, callback and ad.
     */
    public final void showAdInternal(Activity activity, ShowRequest request, ShowTask callback) {
        AdsCore core = AdsManager.instance;
        if (!core.isInitialized()) {
            callback.onResult(false);
            return;
        }
        if (activity == null) {
            this.busy = false;
            callback.onResult(false);
            return;
        }
        // Refuses to show until the refresh interval has passed since the last full-screen ad.
        if (!TimedAdManager.isExpired(EventHub.SHARED.getComponent().refreshInterval)) {
            callback.onResult(false);
            return;
        }
        AdConfig adConfig = (AdConfig) request.config;
        if (adConfig == null || TextUtils.isEmpty(adConfig.getUrl())) {
            this.busy = false;
            callback.onResult(false);
            return;
        }
        Reference reference = new WeakReference(activity);
        // The ReqShow event is logged before the busy and full-screen checks, so refused attempts
        // are logged as well.
        AdLoaderBase.logAdEvent(core.application.getApplicationContext(), (AdConfig) request.config, (String) request.placement, "ReqShow");
        if (this.busy) {
            callback.onResult(false);
            return;
        }
        if (BaseAdLoader.fullScreenShowing) {
            callback.onResult(false);
            return;
        }
        if (!request.bypassGate && getAdState().showGate != null) {
            ShowGate showGate = getAdState().showGate;
            Activity currentActivity = (Activity) reference.get();
            showGate.getClass();
            if (!ShowGate.canShow()) {
                this.busy = false;
                callback.onResult(false);
                return;
            }
        }
        LoadedAppOpenAd loadedAppOpenAd = (LoadedAppOpenAd) getListener((AdConfig) request.config);
        if (loadedAppOpenAd == null || loadedAppOpenAd.ad == null || !isAdReady((AdConfig) request.config)) {
            this.busy = false;
            loadOrQueue((Context) reference.get(), (AdConfig) request.config, null);
            callback.onResult(false);
            return;
        }
        callback.onAdReady(loadedAppOpenAd);
        AppOpenAd appOpenAd = loadedAppOpenAd.ad;
        appOpenAd.setImmersiveMode(request.immersive);
        appOpenAd.setFullScreenContentCallback(new AppOpenContentCallback(this, reference, request, callback, loadedAppOpenAd));
        appOpenAd.show((Activity) reference.get());
    }

    /**
     * Resets the retry state and busy, registers lifecycle tracking on the application, starts a
     * load and creates the shared CallbackHandler if none exists.
     */
    public final void registerAndLoad(WhatsWebApplication application, AdConfig adConfig) {
        this.busy = false;
        this.loadCount = 1;
        this.lastLoadTime = 0L;
        AppOpenLifecycleCallbacks lifecycle = this.lifecycleCallbacks;
        // Removing the callbacks and hook before adding them keeps repeated calls from registering
        // them twice.
        application.unregisterActivityLifecycleCallbacks(lifecycle);
        ArrayList arrayList = application.lifecycleHooks;
        LifecycleHook callbacks = this.activityCallbacks;
        arrayList.remove(callbacks);
        application.registerActivityLifecycleCallbacks(lifecycle);
        arrayList.add(callbacks);
        loadOrQueue(application.getApplicationContext(), adConfig, null);
        // Created once and kept in OpenAdConfig, where the dialog job and showWithDialog read it.
        if (getAdState().callbackHandler == null) {
            getAdState().callbackHandler = new CallbackHandler(this, 12);
        }
    }

    // Mode 1 shows the request's dialog first and shows the ad after a one-second delay.
    public final void showWithDialog(Activity activity, ShowRequest request, MediaHost mediaHost) {
        int mode = request.mode;
        WeakReference<Activity> refActivity = new WeakReference<>(activity);
        ShowTask task = new ShowTask(this, mode, request, mediaHost, 3);
        // Mode 0, mode 1 without a dialog, and every mode other than 1 go straight to
        // showAdInternal; only mode 1 with a dialog takes the delayed path.
        if (mode != 0) {
            Dialog dialog = request.dialog;
            if (mode != 1 || dialog == null) {
                if (mode != 2 || dialog == null || isAdReady((AdConfig) request.config)) {
                    showAdInternal(refActivity.get(), request, task);
                    return;
                }
                showAdInternal(refActivity.get(), request, task);
                return;
            }
            // Within one second of the refresh interval the dialog is closed and the result is
            // false.
            if (!TimedAdManager.isExpired(EventHub.SHARED.getComponent().refreshInterval - 1000L)) {
                if (getAdState().callbackHandler != null && this.activityRef != null) {
                    try {
                        CallbackHandler dispatcher = getAdState().callbackHandler;
                        Activity activity2 = (Activity) this.activityRef.get();
                        dispatcher.dismissDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                this.pendingDialog = false;
                if (mediaHost != null) {
                    mediaHost.onResult(false);
                    return;
                }
                return;
            }
            // When the ad is ready the dialog is shown if needed and DelayedShowTask runs after
            // 1000 ms with the same request, weak activity reference, ShowTask and mediaHost; an
            // unready ad goes to showAdInternal at once, which refuses and, if its earlier checks
            // pass, starts a load.
            if (isAdReady((AdConfig) request.config)) {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                DelayedShowTask delayedShow = new DelayedShowTask(this, request, refActivity, task, mediaHost, 1);
                TaskScheduler.getInstance().postDelayed(delayedShow, 1000L);
                return;
            }
            showAdInternal(refActivity.get(), request, task);
            return;
        }
        showAdInternal(refActivity.get(), request, task);
    }
}
