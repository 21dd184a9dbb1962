/*
 * Passes every activity lifecycle callback to each observer held by the application, then uses
 * counters kept on the application to detect app-wide changes. resumedCount goes up on create and
 * down on destroy, pausedCount goes up on resume and down on pause, and startedCount goes up on
 * start and down on stop. When the first create, start or resume arrives and its matching flag is
 * set, the code walks lifecycleHooks, clears the flag and sets the static appState to 0, 1 or 2.
 * The resume path drives the app-open manager: it cancels its pending tasks, may start an ad load
 * and a loading dialog, and reschedules the dialog task. When the last activity pauses,
 * pendingRunnable is posted after 700 ms, and a quick resume cancels it.
 */
package app.lifecycle;

import app.listener.CallbackHandler;
import app.listener.DispatchRunnable;

import app.flow.ServiceEntry;

import app.permission.PermissionChecker;

import app.ads2.BaseAdLoader;
import app.ads2.TimedAdManager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import app.appopen.AdTaskRunnable;
import app.appopen.AppOpenDialog;
import app.appopen.AppOpenManager;

import billing.EventHub;

import app.executor.MainThreadExecutor;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Forwards activity lifecycle events to the application's observers and tracks
 * when the app moves between foreground and background.
 */
public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Holds every counter, flag, observer list and handler this class reads or writes, so the
     * dispatcher itself keeps no state of its own.
     */
    public final WhatsWebApplication application;

    public ActivityLifecycleDispatcher(WhatsWebApplication application) {
        this.application = application;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        AdEvent.getInstance()
                .getClass();
        WeakReference weakReference = new WeakReference<>(activity);
        WhatsWebApplication whatsWebApplication = application;
        // Observers are notified before any counter changes, so they see each creation before an
        // app-level transition is recorded.
        Iterator<ActivityCallbacks> it = whatsWebApplication.observers.iterator();
        while (it.hasNext()) {
            ActivityCallbacks activityCallbacks = it.next();
            activityCallbacks.onActivityCreated(activity, bundle);
        }
        // resumedCount counts created activities; it is raised here and lowered in
        // onActivityDestroyed. The block runs only on the 0→1 step while isIdle is set, and it
        // clears isIdle at once. Example: the first activity takes the count from 0 to 1 and runs
        // the block; a second activity takes it from 1 to 2 and skips it.
        if (++whatsWebApplication.resumedCount == 1 && whatsWebApplication.isIdle) {
            whatsWebApplication.isIdle = false;
            Iterator<ServiceEntry> appCenterFlow = whatsWebApplication.lifecycleHooks.iterator();
            while (appCenterFlow.hasNext()) {
                ServiceEntry decryptor = appCenterFlow.next();
                // lifecycleHooks may hold null entries, so each entry is checked before its kind
                // is read; only kind 1, an AppOpenManager target, is handled.
                if (decryptor != null) {
                    switch (decryptor.kind) {
                        case 1:
                            ((AppOpenManager) decryptor.target).getClass();
                            AppOpenManager.config().getClass();
                            break;
                    }
                }
            }
            // Records on the shared static that the first activity has been created.
            WhatsWebApplication.appState = 0;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        WhatsWebApplication whatsWebApplication = application;
        Iterator<ActivityCallbacks> it = whatsWebApplication.observers.iterator();
        while (it.hasNext()) {
            ActivityCallbacks activityCallbacks = it.next();
            activityCallbacks.onActivityDestroyed(activity);
        }
        // Pairs with the increment in onActivityCreated. The count is lowered before dispatchPause
        // is called, so that method sees the updated value.
        whatsWebApplication.resumedCount--;
        whatsWebApplication.dispatchPause();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        WhatsWebApplication whatsWebApplication = application;
        Iterator<ActivityCallbacks> it = whatsWebApplication.observers.iterator();
        while (it.hasNext()) {
            ActivityCallbacks activityCallbacks = it.next();
            activityCallbacks.onActivityPaused(activity);
        }
        // pausedCount counts resumed activities. When the last one pauses (1→0), pendingRunnable
        // is posted with a 700 ms delay rather than run at once. Example: activity A pauses and
        // the count drops to 0, so the runnable is scheduled; activity B resumes 200 ms later, the
        // count rises to 1, and with canResume false onActivityResumed removes the runnable before
        // it runs.
        if (--whatsWebApplication.pausedCount == 0) {
            whatsWebApplication.mainHandler.postDelayed(whatsWebApplication.pendingRunnable, 700L);
        }
    }

    @Override
    public final void onActivityPostCreated(Activity activity, Bundle bundle) {
        // The platform only added the pre and post lifecycle callbacks in API 29. This guard, and
        // the same guard in the other Pre and Post methods, keeps those calls off older runtimes;
        // the observer is still iterated but receives nothing.
        Iterator<ActivityCallbacks> it = application.observers.iterator();
        while (it.hasNext()) {
            ActivityCallbacks activityCallbacks = it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityCallbacks.onActivityPostCreated(activity, bundle);
            }
        }
    }

    @Override
    public final void onActivityPostDestroyed(Activity activity) {
        Iterator<ActivityCallbacks> it = application.observers.iterator();
        while (it.hasNext()) {
            ActivityCallbacks activityCallbacks = it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityCallbacks.onActivityPostDestroyed(activity);
            }
        }
    }

    @Override
    public final void onActivityPostPaused(Activity activity) {
        Iterator<ActivityCallbacks> it = application.observers.iterator();
        while (it.hasNext()) {
            ActivityCallbacks activityCallbacks = it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityCallbacks.onActivityPostPaused(activity);
            }
        }
    }

    @Override
    public final void onActivityPostResumed(Activity activity) {
        Iterator<ActivityCallbacks> it = application.observers.iterator();
        while (it.hasNext()) {
            ActivityCallbacks activityCallbacks = it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityCallbacks.onActivityPostResumed(activity);
            }
        }
    }

    @Override
    public final void onActivityPostSaveInstanceState(Activity activity, Bundle bundle) {
        Iterator<ActivityCallbacks> it = application.observers.iterator();
        while (it.hasNext()) {
            ActivityCallbacks activityCallbacks = it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityCallbacks.onActivityPostSaveInstanceState(activity, bundle);
            }
        }
    }

    @Override
    public final void onActivityPostStarted(Activity activity) {
        Iterator<ActivityCallbacks> it = application.observers.iterator();
        while (it.hasNext()) {
            ActivityCallbacks activityCallbacks = it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityCallbacks.onActivityPostStarted(activity);
            }
        }
    }

    @Override
    public final void onActivityPostStopped(Activity activity) {
        Iterator<ActivityCallbacks> it = application.observers.iterator();
        while (it.hasNext()) {
            ActivityCallbacks activityCallbacks = it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityCallbacks.onActivityPostStopped(activity);
            }
        }
    }

    /**
     * Like the other Pre and Post methods, this only forwards the call to observers and changes no
     * counter.
     */
    @Override
    public final void onActivityPreCreated(Activity activity, Bundle bundle) {
        Iterator<ActivityCallbacks> it = application.observers.iterator();
        while (it.hasNext()) {
            ActivityCallbacks activityCallbacks = it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityCallbacks.onActivityPreCreated(activity, bundle);
            }
        }
    }

    @Override
    public final void onActivityPreDestroyed(Activity activity) {
        Iterator<ActivityCallbacks> it = application.observers.iterator();
        while (it.hasNext()) {
            ActivityCallbacks activityCallbacks = it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityCallbacks.onActivityPreDestroyed(activity);
            }
        }
    }

    @Override
    public final void onActivityPrePaused(Activity activity) {
        Iterator<ActivityCallbacks> it = application.observers.iterator();
        while (it.hasNext()) {
            ActivityCallbacks activityCallbacks = it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityCallbacks.onActivityPrePaused(activity);
            }
        }
    }

    @Override
    public final void onActivityPreResumed(Activity activity) {
        Iterator<ActivityCallbacks> it = application.observers.iterator();
        while (it.hasNext()) {
            ActivityCallbacks activityCallbacks = it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityCallbacks.onActivityPreResumed(activity);
            }
        }
    }

    @Override
    public final void onActivityPreSaveInstanceState(Activity activity, Bundle bundle) {
        Iterator<ActivityCallbacks> it = application.observers.iterator();
        while (it.hasNext()) {
            ActivityCallbacks activityCallbacks = it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityCallbacks.onActivityPreSaveInstanceState(activity, bundle);
            }
        }
    }

    @Override
    public final void onActivityPreStarted(Activity activity) {
        Iterator<ActivityCallbacks> it = application.observers.iterator();
        while (it.hasNext()) {
            ActivityCallbacks activityCallbacks = it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityCallbacks.onActivityPreStarted(activity);
            }
        }
    }

    @Override
    public final void onActivityPreStopped(Activity activity) {
        Iterator<ActivityCallbacks> it = application.observers.iterator();
        while (it.hasNext()) {
            ActivityCallbacks activityCallbacks = it.next();
            if (Build.VERSION.SDK_INT >= 29) {
                activityCallbacks.onActivityPreStopped(activity);
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        AdEvent.getInstance()
                .getClass();
        WeakReference weakReference = new WeakReference<>(activity);
        WhatsWebApplication whatsWebApplication = application;
        Iterator<ActivityCallbacks> it = whatsWebApplication.observers.iterator();
        while (it.hasNext()) {
            ActivityCallbacks next = it.next();
            next.onActivityResumed(activity);
        }
        // Only the 0→1 step matters here, which is the moment the app regains a resumed activity
        // after none were resumed.
        if (++whatsWebApplication.pausedCount == 1) {
            // When canResume is set, the app-open hooks run once and the flag is cleared. When it
            // is not set, the resume only cancels the delayed runnable posted by the last pause.
            if (whatsWebApplication.canResume) {
                whatsWebApplication.canResume = false;
                Iterator<ServiceEntry> it2 = whatsWebApplication.lifecycleHooks.iterator();
                while (it2.hasNext()) {
                    ServiceEntry next2 = it2.next();
                    if (next2 != null) {
                        switch (next2.kind) {
                            case 1:
                                MainThreadExecutor executor = MainThreadExecutor.get();
                                AppOpenManager appOpenManager = (AppOpenManager) next2.target;
                                // The preload task is cancelled first, so it cannot race with the
                                // load-or-show decision made below.
                                executor.cancel(appOpenManager.preloadTask);
                                AppOpenManager.config().getClass();
                                AtomicBoolean atomicBoolean = appOpenManager.loading;
                                // Everything below runs only if a load was marked in progress. The
                                // flag is cleared at once, so a later resume does not take this
                                // path again.
                                if (!atomicBoolean.get()) {
                                    break;
                                }
                                atomicBoolean.set(false);
                                // The retry task and the dialog task are both cancelled here; the
                                // dialog task is posted again further down with a fresh delay.
                                MainThreadExecutor.get().cancel(appOpenManager.retryTask);
                                MainThreadExecutor cancelExecutor = MainThreadExecutor.get();
                                AdTaskRunnable dialogTask = appOpenManager.dialogTask;
                                cancelExecutor.cancel(dialogTask);
                                // If the app-open config is disabled, or the manager reports busy,
                                // the work stops after the cancellations and nothing is
                                // rescheduled.
                                if (!AppOpenManager.config().enabled || appOpenManager.busy) {
                                    break;
                                }
                                // The component timestamp is shifted back by expiryMillis before
                                // it is passed to TimedAdManager.isExpired. If that check returns
                                // false, nothing is rescheduled.
                                if (!TimedAdManager.isExpired(EventHub.SHARED.getComponent().timestamp - AppOpenManager.config().expiryMillis)) {
                                    AppOpenManager.config().getClass();
                                    break;
                                }
                                boolean canShowOnCurrentActivity = appOpenManager.canShowOnCurrentActivity();
                                // This is the default delay before the dialog task. It changes
                                // only when pendingDialog was set, either by the block below or
                                // earlier.
                                long showDelay = 100L;
                                // Leaving this block early skips the loading dialog but still schedules the dialog task.
                                showDialog:
                                if (canShowOnCurrentActivity) {
                                    // If no ad is ready for the configured request, a load is
                                    // started or queued, using the activity held by activityRef as
                                    // its context.
                                    if (!appOpenManager.isAdReady(AppOpenManager.config().request)) {
                                        appOpenManager.loadOrQueue((Context) appOpenManager.activityRef.get(), AppOpenManager.config().request, null);
                                    }
                                    if (AppOpenManager.config().permissionChecker != null) {
                                        PermissionChecker checker = AppOpenManager.config().permissionChecker;
                                        checker.getClass();
                                        // When the permission check fails, control jumps out of
                                        // the labeled block. pendingDialog then stays as it was,
                                        // so the dialog task is usually posted after the 100 ms
                                        // default.
                                        if (!PermissionChecker.hasPermissions()) {
                                            break showDialog;
                                        }
                                    }
                                    // pendingDialog is set before any check on the activity. The
                                    // longer delay below therefore applies even when no dialog is
                                    // shown, for example because the activity is finishing or
                                    // dialogLayout is -1.
                                    if (AppOpenManager.config().callbackHandler != null && !BaseAdLoader.influenceBannerHead) {
                                        appOpenManager.pendingDialog = true;
                                        CallbackHandler handler = AppOpenManager.config().callbackHandler;
                                        Activity current = (Activity) appOpenManager.activityRef.get();
                                        handler.getClass();
                                        // The activity is dereferenced without a null check, so
                                        // activityRef must still hold an activity at this point.
                                        // The dialog is skipped if that activity is destroyed or
                                        // finishing.
                                        if (!current.isDestroyed() && !current.isFinishing()) {
                                            AppOpenManager owner = (AppOpenManager) handler.owner;
                                            owner.getClass();
                                            // A dialogLayout of -1 turns the loading dialog off,
                                            // while pendingDialog and the delay below stay in
                                            // effect.
                                            if (AppOpenManager.config().dialogLayout != -1) {
                                                (owner.loadingDialog = new AppOpenDialog(handler, (Context) owner.activityRef.get(), AppOpenManager.config().dialogText, 0))
                                                        .show();
                                                // The handler message is posted 100 ms after the
                                                // point where the dialog task will run. Example:
                                                // with expiryMillis at 3000, the dialog task runs at
                                                // 3000 ms and DispatchRunnable(handler, 19) runs at
                                                // 3100 ms.
                                                MainThreadExecutor.get().postDelayed(new DispatchRunnable(handler, 19), AppOpenManager.config().expiryMillis + 100L);
                                            }
                                        }
                                    }
                                }
                                MainThreadExecutor postExecutor = MainThreadExecutor.get();
                                // When a dialog was requested, the dialog task waits the full
                                // expiryMillis instead of 100 ms, so the loading dialog stays up
                                // for that long first.
                                if (appOpenManager.pendingDialog) {
                                    showDelay = AppOpenManager.config().expiryMillis;
                                }
                                postExecutor.postDelayed(dialogTask, showDelay);
                                break;
                        }
                    }
                }
                // Set after every hook has been processed, which marks the shared state as resumed
                // with the app in the foreground.
                WhatsWebApplication.appState = 2;
            } else {
                // This cancels the pendingRunnable posted by onActivityPaused when an activity
                // resumes within the 700 ms window.
                whatsWebApplication.mainHandler.removeCallbacks(whatsWebApplication.pendingRunnable);
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Iterator<ActivityCallbacks> it = application.observers.iterator();
        while (it.hasNext()) {
            ActivityCallbacks activityCallbacks = it.next();
            activityCallbacks.onActivitySaveInstanceState(activity, bundle);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        WhatsWebApplication whatsWebApplication = application;
        Iterator<ActivityCallbacks> it = whatsWebApplication.observers.iterator();
        while (it.hasNext()) {
            ActivityCallbacks activityCallbacks = it.next();
            activityCallbacks.onActivityStarted(activity);
        }
        // startedCount counts started activities and pairs with the decrement in
        // onActivityStopped. The 0→1 step runs only while canPause is set, which it clears, and
        // sets appState to 1.
        if (++whatsWebApplication.startedCount == 1 && whatsWebApplication.canPause) {
            whatsWebApplication.canPause = false;
            Iterator<ServiceEntry> appCenterFlow = whatsWebApplication.lifecycleHooks.iterator();
            while (appCenterFlow.hasNext()) {
                ServiceEntry decryptor = appCenterFlow.next();
                if (decryptor != null) {
                    switch (decryptor.kind) {
                        case 1:
                            ((AppOpenManager) decryptor.target).getClass();
                            AppOpenManager.config().getClass();
                            break;
                    }
                }
            }
            WhatsWebApplication.appState = 1;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        WhatsWebApplication whatsWebApplication = application;
        Iterator<ActivityCallbacks> it = whatsWebApplication.observers.iterator();
        while (it.hasNext()) {
            ActivityCallbacks activityCallbacks = it.next();
            activityCallbacks.onActivityStopped(activity);
        }
        // The count is lowered before dispatchResume is called, so that method sees the value
        // after this stop.
        whatsWebApplication.startedCount--;
        whatsWebApplication.dispatchResume();
    }
}
