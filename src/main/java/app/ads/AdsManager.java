/*
 * Shared manager that drives ads startup. showAd requests a consent info update, and the consent
 * listeners route to loadConsentForm. loadConsentForm calls initialize directly or through a
 * ConsentTask, and initialize starts MobileAds at most once. Every branch of initialize arranges
 * one event for the SwitchingCallback, sent inline on the main thread or by a posted job, whether
 * ads are disabled, starting, already started or failing. The atomic flags guard the one-time
 * steps across threads.
 */
package app.ads;

import jobs.CallbackJob;

import android.app.Activity;

import app.dispatch.SwitchingCallback;

import ads.core.AdsCore;
import app.listener.Marker;

import callbacks.AdsReadyListener;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.lanvedor.web.dual.app.scanner.base.BaseActivity;

import adcallback.AdShowCallback;
import app.holder.AdShower;
import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

import reports.ReportTask;

import app.holder.HeightCallback;

import app.executor.TaskExecutor;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdsManager extends AdsCore implements AdShower {
    public static final AdsManager instance = new AdsManager();
    /**
     * Chooses the branch in loadConsentForm. While it is false, a main-thread caller runs
     * initialize directly and other threads post it to the main thread.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);
    public final String tag = AdsManager.class.getSimpleName();
    public final AtomicBoolean requestPending = new AtomicBoolean(false);
    public SwitchingCallback pendingCallback = null;

    /**
     * The callback must be non-null, since every branch dispatches to it or posts a job that
     * carries it. Only the MobileAds path through AdsInitListener can deliver a real SDK status.
     * The non-main-process, failure and repeat-call branches send a HeightCallback with a null
     * status.
     */
    public final void initialize(WhatsWebApplication application, Activity activity, SwitchingCallback callback) {
        if (!isEnabled()) {
            if (TaskExecutor.getInstance().isMainThread()) {
                application.isMainProcessStrict();
                callback.dispatchEvent(new HeightCallback(null, 15));
            } else {
                TaskExecutor.getInstance().postToMain(new CallbackJob(26, callback, application));
            }
        } else {
            // getAndSet means only the first call starts initialization. Later calls get one
            // event on the main thread right away and then go to the report step.
            if (!this.initCalled.getAndSet(true)) {
                // MobileAds is started only in the main process. Another process gets an immediate
                // null-status event, and because initCalled is already set, that process never
                // retries.
                if (application.isMainProcessStrict()) {
                    // getClass on a null config throws NullPointerException here, before the SDK
                    // is started.
                    getConfig().getClass();
                    try {
                        MobileAds.initialize(application.getApplicationContext(), new AdsInitListener(this, callback));
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (TaskExecutor.getInstance().isMainThread()) {
                            callback.dispatchEvent(new HeightCallback(null, 15));
                        } else {
                            TaskExecutor.getInstance().postToMain(new CallbackRunnable(callback, 0));
                        }
                    }
                } else if (TaskExecutor.getInstance().isMainThread()) {
                    callback.dispatchEvent(new HeightCallback(null, 15));
                } else {
                    TaskExecutor.getInstance().postToMain(new CallbackRunnable(callback, 1));
                }
            } else if (TaskExecutor.getInstance().isMainThread()) {
                callback.dispatchEvent(new HeightCallback(null, 15));
            } else {
                TaskExecutor.getInstance().postToMain(new CallbackRunnable(callback, 1));
            }
            // The report task is posted at most once per manager, and only for the main activity
            // (the Marker activity).
            if (activity != null && (activity instanceof Marker)) {
                AtomicBoolean atomicBoolean = this.reportShown;
                if (!atomicBoolean.getAndSet(true)) {
                    TaskExecutor.getInstance().postToMain(new ReportTask(activity, 1));
                }
            }
        }
    }

    /**
     * Wraps the listener in a new SwitchingCallback. When initStarted is set, a main-thread caller
     * moves initialize to a background thread, while other threads call it directly. When it is
     * clear, the main thread calls it directly and other threads post a ConsentTask to the main
     * thread.
     */
    public final void loadConsentForm(WhatsWebApplication application, Activity activity, AdsReadyListener listener) {
        SwitchingCallback callback = new SwitchingCallback(listener, 15);
        if (this.initStarted.get()) {
            if (TaskExecutor.getInstance().isMainThread()) {
                TaskExecutor.getInstance().runInBackground(new ConsentTask(this, application, activity, callback, 0));
            } else {
                initialize(application, activity, callback);
            }
        } else if (TaskExecutor.getInstance().isMainThread()) {
            initialize(application, activity, callback);
        } else {
            TaskExecutor.getInstance().postToMain(new ConsentTask(this, application, activity, callback, 1));
        }
    }

    /**
     * Starts the ads: the consent information is updated first, ConsentInfoListener then shows
     * the form if consent is required and goes on to loadConsentForm. The callback hears once
     * whether the ads SDK ended up initialized.
     */
    @Override
    public final void showAd(BaseActivity<?> activity, AdShowCallback callback) {
        // The event itself is ignored. The show callback gets isInitialized() as read when the
        // event arrives, and a null show callback is allowed.
        SwitchingCallback ready = new SwitchingCallback((AdsReadyListener) event -> {
            if (callback != null) {
                callback.onShowResult(isInitialized());
            }
        }, 15);
        ConsentInfoListener listener = new ConsentInfoListener(this, activity, ready);
        // One listener object is registered for both success and failure. Both routes lead back to
        // loadConsentForm.
        UserMessagingPlatform.getConsentInformation(activity).requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(), listener, listener);
    }
}
