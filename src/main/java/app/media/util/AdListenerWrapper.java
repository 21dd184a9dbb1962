/*
 * Routes ad-lifecycle callbacks and a network-state value through one class, with the kind field
 * choosing the behavior. With kind 1 it passes AdListener2 events on to an AdEventSink and logs
 * clicks and immediate shows through AdLoaderBase.logAdEvent. Other kinds from the same
 * constructor drive an AppOpenManager: they open its full-screen dialog once an ad loads and tear
 * it down when the result arrives. The Context constructor builds a kind-0 instance whose state
 * changes, made under the lock by setStateAndNotify, are pushed to weakly held NetworkTypeObserver
 * listeners. The untyped fields mean different things per constructor, so each cast must match the
 * constructor that built the instance.
 */
package app.media.util;

import bridge.AdConfig;
import app.ads5.AdEventSink;
import app.ads2.AdLoaderBase;
import app.ads2.TimedAdManager;
import app.ads.AdsManager;
import app.appopen.AppOpenDialog;
import app.appopen.AppOpenManager;
import app.flow.DialogShowHandler;
import app.lifecycle.AdEvent;
import app.listener.CallbackHandler;
import app.media.MediaHost;
import app.ads.support.DelayedAdTask;
import app.ads.session.AdSession;
import app.ads.session.AdHolder;
import app.ads.session.AdLoadedResult;
import app.ads.core.AdDialogHolder;
import app.ads.core.AdComponent;
import app.ads.core.AdListener2;
import app.common.AdPair;
import app.crypto.CryptoCore;
import app.tasks.DialogShowTask;
import app.ads.holder.AdHolderImpl;
import app.concurrent.MainThreadExecutor;
import com.google.android.exoplayer2.util.NetworkTypeObserver;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdListenerWrapper implements AdEventSink, AdListener2 {

    public static AdListenerWrapper sInstance;

    /**
     * Set by the constructor: 0 for the Context one, 2 for the CryptoCore one, and caller-supplied
     * otherwise. The switches match only 1; every other value takes the default branch where one
     * exists and does nothing where none does.
     */
    public final int kind;
    /**
     * Held as Object and cast where used: an AdEventSink for kind 1, a MediaHost in the default
     * onResult path, a byte array from the CryptoCore constructor, and a CopyOnWriteArrayList of
     * weak listener references from the Context constructor.
     */
    public final Object listeners;
    /**
     * Monitor for getState and setStateAndNotify, and also the manager that the callbacks cast to
     * AdSession or AppOpenManager. In the other constructors it is the entry array or a plain
     * Object.
     */
    public final Object lock;
    /**
     * Read by onResult, where value 2 lets a shown dialog delay the result by 1000 ms. For kind 0
     * it holds the last value passed to setStateAndNotify.
     */
    public int state;
    /**
     * The ad pair whose first element is the AdConfig and whose second is the String given to
     * logAdEvent. The other constructors store the CryptoCore or a main-looper Handler here
     * instead.
     */
    public final Object adHolder;

    /**
     * Stores the manager as lock and the listener as listeners; kind later decides how each
     * callback casts them.
     */
    public AdListenerWrapper(TimedAdManager manager, int initialState, AdDialogHolder holder, AdListener2 listener, int kind) {
        this.kind = kind;
        this.lock = manager;
        this.state = initialState;
        this.adHolder = holder;
        this.listeners = listener;
    }

    private void handleEvent(AdEvent adEvents) {
    }

    /**
     * Reached directly or through onAdShowFailed. Only kind 1 reacts, reporting the event to the
     * sink as a show failure; a null sink drops it.
     */
    @Override
    public void onAdEvent(AdEvent event) {
        switch (kind) {
            case 1: /* 1 */
                AdEventSink adEventSink = (AdEventSink) listeners;
                if (adEventSink != null) {
                    adEventSink.onAdShowFailed(event);
                }
                break;
        }
    }

    @Override
    public void onAdClicked() {
        // Both branches log a "click" entry; only kind 1 also notifies a sink.
        switch (kind) {
            case 1: /* 1 */
                Context applicationContext = AdsManager.instance.application.getApplicationContext();
                // The holder is read as a pair: first is cast to AdConfig and second to String for
                // the log entry.
                AdPair adFormat = (AdHolder) adHolder;
                AdLoaderBase.logAdEvent(applicationContext, (AdConfig) adFormat.first, (String) adFormat.second, "click");
                AdEventSink adEventSink = (AdEventSink) listeners;
                if (adEventSink != null) {
                    adEventSink.onAdClicked();
                }
                break;
            default:
                Context applicationContext1 = AdsManager.instance.application.getApplicationContext();
                AdPair adPair = (AdHolderImpl) adHolder;
                AdLoaderBase.logAdEvent(applicationContext1, (AdConfig) adPair.first, (String) adPair.second, "click");
                break;
        }
    }

    @Override
    public void onAdClosed() {
        // Only kind 1 forwards the close; other kinds ignore it.
        switch (kind) {
            case 1: /* 1 */
                AdEventSink adEventSink = (AdEventSink) listeners;
                if (adEventSink != null) {
                    adEventSink.onAdClosed();
                    return;
                }
                break;
        }

    }

    public int getState() {
        // Uses the same monitor as setStateAndNotify, so a read sees the latest written state.
        synchronized (lock) {
            return state;
        }
    }

    @Override
    public void onAdImpression() {
        switch (kind) {
            case 1: /* 1 */
                AdEventSink adEventSink = (AdEventSink) listeners;
                if (adEventSink != null) {
                    adEventSink.onAdImpression();
                }
                break;
        }

    }

    @Override
    public void onAdLoaded(AdComponent adComponent) {
        // Kind 1 casts the component to AdLoadedResult and hands it to the sink's onAdReady. Other
        // kinds open the app-open dialog only when the shared ad state has a callback handler, the
        // manager holds an activity reference and a dialog is pending.
        switch (kind) {
            case 1: /* 1 */
                AdLoadedResult result = (AdLoadedResult) adComponent;
                final AdSession session = (AdSession) lock;
                Object sessionData = session.data;
                AdEventSink adEventSink = (AdEventSink) listeners;
                if (adEventSink != null) {
                    adEventSink.onAdReady(result);
                    return;
                }
                break;
            default:
                AppOpenManager appOpenManager = (AppOpenManager) lock;
                appOpenManager.getClass();
                if (AppOpenManager.getAdState().callbackHandler != null && appOpenManager.activityRef != null && appOpenManager.pendingDialog) {
                    CallbackHandler callbackHandler = AppOpenManager.getAdState().callbackHandler;
                    Activity activity = (Activity) appOpenManager.activityRef.get();
                    callbackHandler.getClass();
                    // A destroyed or finishing activity cannot host a dialog, so nothing is shown
                    // in that case.
                    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                        AppOpenManager appOpenManager1 = (AppOpenManager) callbackHandler.target;
                        appOpenManager1.getClass();
                        // With layoutId -1 no dialog is built. Otherwise the show listener is
                        // attached before show() so that it is in place for this show.
                        if (AppOpenManager.getAdState().layoutId != -1) {
                            appOpenManager1.fullDialog = new AppOpenDialog(callbackHandler, (Context) appOpenManager1.activityRef.get(), AppOpenManager.getAdState().dialogText, 1);
                            appOpenManager1.fullDialog.setOnShowListener(new DialogShowHandler(callbackHandler, 2));
                            appOpenManager1.fullDialog.show();
                            break;
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onAdShowed() {
        // Both branches log "ShowedImmediately"; kind 1 also notifies the sink.
        switch (kind) {
            case 1: /* 1 */
                Context applicationContext = AdsManager.instance.application.getApplicationContext();
                AdPair adFormat = (AdHolder) adHolder;
                AdLoaderBase.logAdEvent(applicationContext, (AdConfig) adFormat.first, (String) adFormat.second, "ShowedImmediately");
                AdEventSink adEventSink = (AdEventSink) listeners;
                if (adEventSink != null) {
                    adEventSink.onAdShowed();
                }
                break;
            // Other kinds mark the manager busy here. onResult clears the flag, at once or through
            // its deferred task.
            default:
                ((AppOpenManager) lock).busy = true;
                Context applicationContext1 = AdsManager.instance.application.getApplicationContext();
                AdPair adPair = (AdHolderImpl) adHolder;
                AdLoaderBase.logAdEvent(applicationContext1, (AdConfig) adPair.first, (String) adPair.second, "ShowedImmediately");
                break;
        }
    }

    @Override
    public void onResult(boolean visible) {
        // For kind 1 in state 2, with a dialog and visible true, the holder's dialog is shown and
        // DialogShowTask, run 1000 ms later on the main handler, takes over the result. Otherwise
        // the result goes straight to the sink.
        switch (kind) {
            case 1: /* 1 */
                AdEventSink adEventSink = (AdEventSink) listeners;
                if (state == 2) {
                    AdDialogHolder holder = (AdHolder) adHolder;
                    if (holder.dialog != null && visible) {
                        holder.dialog.show();
                        MainThreadExecutor.mainHandler.postDelayed(new DialogShowTask(holder, adEventSink, visible, 1), 1000L);
                        break;
                    }
                }
                if (adEventSink != null) {
                    adEventSink.onResult(visible);
                    return;
                }
                break;
            default:
                AppOpenManager rebindReceiver = (AppOpenManager) lock;
                rebindReceiver.getClass();
                // When an app-open dialog is pending, the handler's dialog is dismissed first,
                // then the manager's full-screen dialog. Exceptions from each step are printed
                // rather than thrown, so the cleanup below still runs.
                if (AppOpenManager.getAdState().callbackHandler != null && rebindReceiver.activityRef != null && rebindReceiver.pendingDialog) {
                    try {
                        CallbackHandler callbackHandler = AppOpenManager.getAdState().callbackHandler;
                        Activity activity = (Activity) rebindReceiver.activityRef.get();
                        callbackHandler.dismissDialog();
                        CallbackHandler callbackHandler1 = AppOpenManager.getAdState().callbackHandler;
                        Activity activity1 = (Activity) rebindReceiver.activityRef.get();
                        AppOpenManager appOpenManager = (AppOpenManager) callbackHandler1.target;
                        if (appOpenManager.fullDialog != null) {
                            appOpenManager.fullDialog.setCancelable(true);
                            appOpenManager.fullDialog.setCanceledOnTouchOutside(true);
                            try {
                                // dismiss() is tried only while the dialog is showing and its
                                // context is present and not restricted.
                                if (!(appOpenManager.fullDialog.getContext() == null || appOpenManager.fullDialog.getContext().isRestricted() || !appOpenManager.fullDialog.isShowing())) {
                                    appOpenManager.fullDialog.dismiss();
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                            // Cleared even when dismiss threw, so no reference to the old dialog
                            // is kept.
                            appOpenManager.fullDialog = null;
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
                // Reset on every default-kind result, whether or not a dialog was pending.
                rebindReceiver.pendingDialog = false;
                MediaHost adEventSink1 = (MediaHost) listeners;
                // In state 2 with a dialog and visible true, the dialog is shown and DelayedAdTask,
                // posted 1000 ms later, clears busy and calls the host.
                if (state == 2) {
                    AdDialogHolder holderImpl = (AdHolderImpl) adHolder;
                    if (holderImpl.dialog != null && visible) {
                        holderImpl.dialog.show();
                        MainThreadExecutor.mainHandler.postDelayed(new app.ads.support.DelayedAdTask(this, holderImpl, adEventSink1, visible, 1), 1000L);
                        break;
                    }
                }
                rebindReceiver.busy = false;
                // With a null host no callback is made, but busy has already been cleared.
                if (adEventSink1 != null) {
                    adEventSink1.onResult(visible);
                    return;
                }
                return;
        }

    }

    @Override
    public void onAdShowFailed(AdEvent event) {
        // Goes through onAdEvent so that the kind check lives in one place.
        onAdEvent(event);
    }

    @Override
    public void onAdReady(AdComponent adComponent) {
        // Handled exactly as onAdLoaded.
        onAdLoaded(adComponent);
    }

    @Override
    public void onUserRewarded(boolean success) {
        // Only kind 1 with a non-null listener receives the reward outcome.
        if (kind == 1 && listeners != null) {
            ((AdEventSink) listeners).onUserRewarded(success);
        }
    }

    private void releaseResources() {
    }

    private void reset() {
    }

    /**
     * Writes state under the lock and returns early when the value is unchanged, so listeners hear
     * only real changes. Listeners are called after the lock is released. CopyOnWriteArrayList
     * iterates a snapshot, so removing cleared references inside the loop is allowed; each live
     * listener receives newState.
     */
    @SuppressWarnings("unchecked")
    public static void setStateAndNotify(AdListenerWrapper wrapper, int newState) {
        synchronized (wrapper.lock) {
            if (wrapper.state == newState) return;
            wrapper.state = newState;
        }
        CopyOnWriteArrayList<WeakReference<NetworkTypeObserver.Listener>> list =
                (CopyOnWriteArrayList<WeakReference<NetworkTypeObserver.Listener>>) wrapper.listeners;
        for (WeakReference<NetworkTypeObserver.Listener> ref : list) {
            NetworkTypeObserver.Listener l = ref.get();
            if (l != null) l.onNetworkTypeChanged(newState);
            else list.remove(ref);
        }
    }

    public AdListenerWrapper(CryptoCore cryptoCore, byte[] bytes, DataEntry[] entries, int initialState) {
        // Fixes kind 2: the CryptoCore goes to adHolder, the bytes to listeners, and the entries
        // array also serves as the lock.
        this.kind = 2;
        this.adHolder = cryptoCore;
        this.listeners = bytes;
        this.lock = entries;
        this.state = initialState;
    }

    public AdListenerWrapper(Context ctx) {
        // Kind-0 instance: starts with state 0 and an empty listener list, then registers a
        // StreamVolumeReceiver, built with this instance, for CONNECTIVITY_CHANGE broadcasts on
        // the given context.
        kind = 0;
        adHolder = new Handler(Looper.getMainLooper());
        listeners = new CopyOnWriteArrayList<>();
        lock = new Object();
        state = 0;

        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        ctx.registerReceiver(new StreamVolumeReceiver(this, 0), filter);
    }
}
