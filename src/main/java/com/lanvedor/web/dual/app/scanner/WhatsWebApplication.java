/*
 * Application class that defers its own onCreate work to an AppStartupCoroutine and exposes
 * initialize, which does the real setup: it registers lifecycle callbacks, starts a Firebase
 * Remote Config fetch, swaps in fresh UpdateManager hooks and sets a per-process WebView data
 * directory. dispatchResume and dispatchPause walk the shared lifecycleHooks list, acting on each
 * UpdateManager or AppOpenManager entry. Each run sets the static appState to 4 or 5, which
 * isSuspended reads. The instance fields are counters and flags that gate those two dispatches.
 * postWhenReady uses startupPhase to queue callbacks, run them or fail them. Several helpers find
 * the current process name, falling back to the package name.
 */
package com.lanvedor.web.dual.app.scanner;

import app.listener.DispatchRunnable;

import app.flow.ActivityTracker;
import app.flow.LifecycleHook;
import app.flow.UpdateManager;

import signal.CancelSignalListener;

import runner.CoroutineRunner;

import config.RemoteConfig;

import app.appopen.AppOpenManager;

import lifecycle.LifecycleCallbacks;
import lifecycle.ResumeCallback;

import tracking.EventTracker;

import dispatch.Dispatcher;

import telemetry.Telemetry;

import billing.BillingSetup;

import app.dispatch5.AdManager;

import executors.FetchSuccessHandler;

import app.resources.AppStartupCoroutine;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Iterator;

public class WhatsWebApplication extends Application {

    /**
     * Set only by initialize and only while still null, so the first application object to
     * initialize keeps it; it stays null before that.
     */
    public static WhatsWebApplication instance;

    /** The running application (instance), as the referral card reads it. */
    public static WhatsWebApplication getSInstance() {
        // Returns null until initialize has run.
        return instance;
    }

    /** The application's companion (its static side, as the Kotlin callers name it). */
    public static final Companion companion = new Companion();

    public static final class Companion {

        private Companion() {
        }
    }

    /**
     * Bound to the main looper in the constructor; dispatchPause cancels futureRun on this
     * handler.
     */
    public final Handler main;

    /**
     * Raw list that postWhenReady fills with ResumeCallback objects while startupPhase is 0.
     */
    public final ArrayList pendingListeners = new ArrayList<>();

    /**
     * Entries of type 0 target an UpdateManager, and other types are cast to AppOpenManager by the
     * dispatch methods; null entries are skipped; initialize swaps UpdateManager's entry for a new
     * one.
     */
    public final ArrayList<LifecycleHook> lifecycleHooks = new ArrayList<>();

    /**
     * Holds UpdateManager's current ActivityTracker; initialize removes the previous one before
     * adding a new one.
     */
    public final ArrayList<ActivityTracker> observers = new ArrayList<>();

    /**
     * dispatchPause does nothing unless this is zero.
     */
    public int refUp = 0;

    /**
     * dispatchResume does nothing unless this is zero.
     */
    public int pausedCount = 0;

    public int refSlow = 0;

    /**
     * Second gate for dispatchResume, together with pausedCount.
     */
    public boolean canResume = true;

    /**
     * Set by dispatchResume; dispatchPause runs only while it is true, so a pause is handled only
     * after a resume has re-armed it or from the initial true.
     */
    public boolean lockSlow = true;

    /**
     * Set to true again by dispatchPause.
     */
    public boolean waitBg = true;

    /** The PIN lock's state: locked from the start and again once the app goes to the background, until an unlock succeeds. */
    public boolean pinLocked = true;

    /**
     * dispatchPause removes any pending post of this runnable from the main handler before marking
     * the app as backgrounded.
     */
    public final DispatchRunnable futureRun = new DispatchRunnable(this, 1);

    /**
     * Static and starts at 0; dispatchResume sets it to 4 and dispatchPause to 5.
     */
    public static int appState;

    /**
     * Read by postWhenReady: 0 queues, 1 runs onReady, any other value runs onFailed;
     * fetchRemoteConfig sets it back to 0.
     */
    public int startupPhase = 0;

    public static WhatsWebApplication currentInstance;

    public WhatsWebApplication() {
        // Created in the constructor, so the handler exists before attachBaseContext and onCreate
        // run.
        main = new Handler(Looper.getMainLooper());
    }

    /**
     * Static entry point that runs initialize on the given application.
     */
    public static final void initializeApp(WhatsWebApplication application) {
        application.initialize();
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after the base context is attached, because MultiDex needs it to load the secondary
        // dex files before any class in them is used.
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        // super.onCreate is not called here; initialize calls it, so the framework part of
        // onCreate runs only when initialize is reached.
        CoroutineRunner.run(new AppStartupCoroutine(this, null));
    }

    /** Whether a start must pass the unlock screen (when the PIN lock is on). */
    public final boolean isLocked() {
        return pinLocked;
    }

    /**
     * False at start (0); true once either dispatch method has run.
     */
    public static boolean isSuspended() {
        int i = appState;
        return i == 4 || i == 5;
    }

    /**
     * Runs only when pausedCount is zero and canResume is set; otherwise nothing changes and appState
     * stays as it was.
     */
    public final void dispatchResume() {
        if (pausedCount != 0 || !canResume) {
            return;
        }
        // Re-arms lockSlow so the next dispatchPause can pass its gate.
        lockSlow = true;
        Iterator<LifecycleHook> it2 = lifecycleHooks.iterator();
        while (it2.hasNext()) {
            LifecycleHook entry = it2.next();
            if (entry != null) {
                int tag = entry.type;
                Object obj = entry.target;
                switch (tag) {
                    // AppOpenManager entry: marks loading, cancels its dialog and retry tasks,
                    // then re-posts the retry task after 200 ms. Removing the retry task first
                    // prevents a second copy from being queued.
                    case 1:
                        AppOpenManager mgr = (AppOpenManager) obj;
                        mgr.loading.set(true);
                        AppOpenManager.getInstance().getClass();
                        Dispatcher.getInstance().removeCallbacks(mgr.dialogTask);

                        Dispatcher.getInstance().removeCallbacks(mgr.retryTask);
                        Dispatcher.getInstance().postDelayed(mgr.retryTask, 200L);
                        break;
                    default:
                        break;
                }
            }
        }
        // Set even when the list is empty or holds no type 1 entry.
        appState = 4;
    }

    public final void dispatchPause() {
        // Runs only when refUp is zero and lockSlow is true.
        if (refUp != 0 || !lockSlow) {
            return;
        }
        // Cancels a pending futureRun before the flags are reset for the background state.
        main.removeCallbacks(futureRun);
        waitBg = true;
        pinLocked = true;
        Iterator<LifecycleHook> it2 = lifecycleHooks.iterator();
        while (it2.hasNext()) {
            LifecycleHook entry = it2.next();
            if (entry != null) {
                int tag = entry.type;
                Object obj = entry.target;
                switch (tag) {
                    // UpdateManager entry: clears its updating flag and retry count and drops its
                    // hook and tracker references.
                    case 0:
                        UpdateManager mgr = (UpdateManager) obj;
                        mgr.updating.set(false);
                        mgr.callbackHolder = null;
                        mgr.listener = null;
                        mgr.retryCount = 0;
                        break;
                    // Any non-zero type lands here and is cast to AppOpenManager; both of its
                    // tasks are cancelled.
                    default:
                        AppOpenManager mgr2 = (AppOpenManager) obj;
                        mgr2.getClass();
                        AppOpenManager.getInstance().getClass();
                        Dispatcher.getInstance().removeCallbacks(mgr2.dialogTask);

                        Dispatcher.getInstance().removeCallbacks(mgr2.retryTask);
                        // The dialog is shown only if findDialog finds one for the shared
                        // manager's host.
                        if (mgr2.findDialog(AppOpenManager.getInstance().host) != null) {
                            mgr2.showDialog(AppOpenManager.getInstance().host);
                        }
                        break;
                }
            }
        }
        // Marks the app as backgrounded for isSuspended, whatever the hooks did.
        appState = 5;
    }

    public final void initialize() {
        // The Application's own onCreate, deferred to here from onCreate.
        super.onCreate();

        if (instance == null) {
            instance = this;
        }
        // The callbacks object is given this application, so it can reach the counters and
        // dispatch methods above.
        registerActivityLifecycleCallbacks(new LifecycleCallbacks(this));

        // Runs before the hooks are set up and resets startupPhase to 0, so postWhenReady calls
        // made after this point are queued until startupPhase changes.
        fetchRemoteConfig();

        // Replace UpdateManager's tracker and flow entry with fresh ones
        UpdateManager updateManager = UpdateManager.instance;
        ActivityTracker listener = updateManager.listener;
        // Removing the old tracker and hook before adding new ones keeps a repeated initialize
        // from leaving duplicates; on the first run the old values are null, and removing null
        // just finds nothing.
        observers.remove(listener);
        ActivityTracker newTracker = new ActivityTracker(updateManager);
        updateManager.listener = newTracker;
        observers.add(newTracker);
        LifecycleHook callbackHolder = updateManager.callbackHolder;
        lifecycleHooks.remove(callbackHolder);
        LifecycleHook newHolder = new LifecycleHook(updateManager, 0);
        updateManager.callbackHolder = newHolder;
        lifecycleHooks.add(newHolder);

        // Register Telemetry tracker
        EventTracker tracker = Telemetry.tracker;
        // Creates the shared tracker only if none exists, then registers whichever one is current.
        if (tracker == null) {
            Telemetry.tracker = new EventTracker();
        }
        registerActivityLifecycleCallbacks(Telemetry.tracker);

        // Secondary processes need their own WebView data directory
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            // getProcessName needs API 28. A WebView data directory cannot be shared between
            // processes, and the suffix must be set before the first WebView in the process is
            // created.
            String processName = getProcessName();
            if (!android.text.TextUtils.equals(getPackageName(), processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * Priority 0 queues the callback for later, 1 runs onReady at once, and any other value runs
     * onFailed. Synchronized so a change in startupPhase and the queue stay consistent.
     */
    public final synchronized void postWhenReady(ResumeCallback cb) {
        switch (startupPhase) {
            case 0:
                pendingListeners.add(cb);
                return;
            case 1:
                cb.onReady();
                return;
            default:
                cb.onFailed();
                return;
        }
    }

    public final void fetchRemoteConfig() {
        // Resets startupPhase so callbacks that arrive while the fetch is running are queued.
        startupPhase = 0;
        // Billing is set up only when isMainProcessStrict reports a process other than the
        // package's own.
        if (!isMainProcessStrict()) {
            BillingSetup.setup(this);
        }
        RemoteConfig manager = RemoteConfig.instance();
        // A minimum fetch interval of 0 seconds makes the fetch go to the server instead of using
        // cached values.
        Task fetch = manager.remoteConfig.fetch(0L);
        // In this two-argument Task.onSuccessTask form, the first argument is the executor and the
        // second is the continuation that runs after a successful fetch.
        Task onSuccess = fetch.onSuccessTask(FetchSuccessHandler.INSTANCE, new CancelSignalListener(13));
        // The AdManager listener runs when the chain completes, whether it succeeded or failed.
        onSuccess.addOnCompleteListener(new AdManager(this));
    }

    /** "userN" in the own process of user N (a name ending in ":userN"), else "user1". */
    public final String getCurrentUserKey() {
        String process = getCurrentProcessName();
        // Returns the text after the last colon, so "pkg:user2" gives "user2" and any other suffix
        // is returned as it is; a name with no colon gives "user1".
        int colon = process.lastIndexOf(':');
        return colon >= 0 ? process.substring(colon + 1) : "user1";
    }

    /** Runs a task off the main thread (the update check reads its config there). */
    public final void runTask(Runnable task) {
        app.executor.TaskExecutor.getInstance().execute(task);
    }

    public final boolean isMainProcess() {
        // The default process is named after the package, and getCurrentProcessName falls back to
        // the package name, so a failed lookup counts as the main process.
        String currentProcessName = getCurrentProcessName();
        String packageName = getPackageName();
        return currentProcessName.equals(packageName);
    }

    public final String getCurrentProcessName() {

        // The instanceof check turns a missing or unexpected service into null, which leads to the
        // package-name fallback.
        Object systemService = getSystemService(ACTIVITY_SERVICE);
        Object am = null;
        if (systemService instanceof ActivityManager) {
            am = systemService;
        }
        ActivityManager activityManager = (ActivityManager) am;
        if (activityManager == null) {
            return getPackageName();
        }

        // Scans the app's running processes for the one whose pid matches this process.
        Object list = activityManager.getRunningAppProcesses();
        if (list == null) {
            return getPackageName();
        }

        int myPid = android.os.Process.myPid();
        Iterator iterator = ((java.util.List) list).iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            ActivityManager.RunningAppProcessInfo processInfo = (ActivityManager.RunningAppProcessInfo) item;
            if (processInfo.pid == myPid) {
                String name = processInfo.processName;
                return name;
            }
        }
        // Reached when no entry has this pid.
        return getPackageName();
    }

    public final boolean isMainProcessStrict() {
        // Same lookup as getCurrentProcessName, but an empty list and any exception also fall back
        // to the package name. Every failure path therefore returns true.
        String result = "";
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (manager == null) {
            result = getPackageName();
        } else {
            try {
                Object list = manager.getRunningAppProcesses();
                if (list != null) {
                    if (!((java.util.List) list).isEmpty()) {
                        int pid = android.os.Process.myPid();
                        Iterator iterator = ((java.util.List) list).iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                result = getPackageName();
                                break;
                            }
                            Object item = iterator.next();
                            ActivityManager.RunningAppProcessInfo processInfo = (ActivityManager.RunningAppProcessInfo) item;
                            if (processInfo.pid == pid) {
                                result = processInfo.processName;
                                break;
                            }
                        }
                    } else {
                        result = getPackageName();
                    }
                } else {
                    result = getPackageName();
                }
            } catch (Exception e) {
                e.printStackTrace();
                result = getPackageName();
            }
        }
        return result.equals(getPackageName());
    }
}
