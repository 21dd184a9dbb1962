/*
 * Bundles a deferred task into a Runnable so it can be posted to a handler or an executor. The int
 * action picks one branch of the switch in run, and target is the object that branch casts and
 * works on. Both values are fixed at construction, so an instance performs the same task every
 * time it runs. Each branch casts target to its own type, so the pair must match or run throws
 * ClassCastException. VideoGuideClickListener builds action 0 to update the video controls one
 * second after showing them.
 */
package app.listener;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecyclePause;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.c5;
import com.applovin.impl.h3_2;
import com.applovin.impl.k2_2;
import com.applovin.impl.p1_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.view.ScarBannerContainer;
import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;
import com.lanvedor.web.dual.app.scanner.databinding.LayoutDialogUserRenameBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.VideoGuideActivity;
import com.lanvedor.web.dual.app.scanner.ui.dialog.PremiumDialog;

import session.AdSession;
import app.appopen.AppOpenManager;
import app.dispatch.SwitchingCallback;
import app.feedback.UserRenameDialog;
import app.flow.AdLoadCallback2;
import app.flow.LifecycleHook;
import app.flow.SplashLoadCallback;
import app.flow.UpdateManager;
import audio.VolumeMonitor;
import delay.DelayedAction;
import executor.TaskExecutor;
import kotlin.jvm.functions.Function0;
import jobs.PendingJob;
import kotlin.jvm.internal.Lambda;
import launch.JobLauncher;
import messaging.IntentRequest;
import poll.Poller;
import refresh.Refresher;
import schedule.TaskScheduler;
import stats.EventCollector;
import storage.PrefsQueue;
import ticker.Ticker;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Runnable that performs one of several deferred tasks; {@code action} selects the task and {@code target} is its subject.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Branch selector for run. Values 0 to 28 each have their own case. Any other value falls to
     * the default, which casts target to a_2 and calls its b method.
     */
    public final int action;
    /**
     * Subject of the chosen branch. Its runtime type must match the cast in that branch, and
     * nothing checks this before run.
     */
    public final Object target;


    /**
     * Fixes the action at 21. Because of the cast to Lambda, a Function0 that is not a Lambda
     * fails here with ClassCastException at construction rather than later in run.
     */
    public DispatchRunnable(Function0 function) {
        action = 21;
        target = (Lambda) function;
    }

    /**
     * General form: the caller must pair target with the action whose branch expects that type.
     */
    public DispatchRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // A mismatched action and target pair shows up as ClassCastException on whichever thread
        // runs this.
        switch (action) {
            default:
                ((com.applovin.impl.a_2) target).b();
                return;
            case 0:
                boolean isPortrait = VideoGuideActivity.portrait;
                VideoGuideActivity videoActivity = (VideoGuideActivity) target;
                // Action 0 asks the video guide activity to update its controls with false.
                // VideoGuideClickListener posts this one second after showing the overlay while a
                // video is playing.
                videoActivity.updateControls(false);
                break;
            case 1:
                WhatsWebApplication app = (WhatsWebApplication) target;
                // Only when pausedCount is 0 does the app set canResume and set appState to 3.
                // Null entries in lifecycleHooks are skipped.
                if (app.pausedCount == 0) {
                    app.canResume = true;
                    for (LifecycleHook hook : (ArrayList<LifecycleHook>) app.lifecycleHooks) {
                        if (hook != null) {
                            switch (hook.type) {
                                case 1:
                                    ((AppOpenManager) hook.target).getClass();
                                    AppOpenManager.getInstance().getClass();
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                    WhatsWebApplication.appState = 3;
                }
                // Resume and then pause are dispatched on every call, whatever pausedCount is.
                app.dispatchResume();
                app.dispatchPause();
                break;
            case 2:
                // Actions 2, 5, 6, 11, 13, 14, 18, 20, 22, 23, 24 and 27 each hand target to a
                // single static method and add no logic of their own here.
                BannerView.a((BannerView) target);
                break;
            case 3:
                // Actions 3 and 4 run the same teardown on the UpdateManager reached through the
                // callback's owner. They cancel any AdSession held in task, clear task, then set
                // updating back to false.
                UpdateManager owner = ((AdLoadCallback2) target).owner;
                if (owner.getCallback() != null) {
                    owner.getCallback().getClass();
                    owner.getCallback().getClass();
                }
                AdSession adSession = owner.task;
                // task may already be null, and this check keeps cancel from being called on null.
                if (adSession != null) {
                    adSession.cancel();
                }
                owner.task = null;
                owner.updating.set(false);
                break;
            case 4:
                // Same teardown as action 3, reached through a SplashLoadCallback instead.
                UpdateManager owner2 = ((SplashLoadCallback) target).owner;
                if (owner2.getCallback() != null) {
                    owner2.getCallback().getClass();
                    owner2.getCallback().getClass();
                }
                AdSession adSession2 = owner2.task;
                if (adSession2 != null) {
                    adSession2.cancel();
                }
                owner2.task = null;
                owner2.updating.set(false);
                break;
            case 5:
                Carousel.a((Carousel) target);
                break;
            case 6:
                ScarBannerContainer.a((ScarBannerContainer) target);
                break;
            case 7:
                TaskScheduler receiver = (TaskScheduler) target;
                receiver.getClass();
                // Action 7 does not run the work on this thread. It wraps the scheduler in a
                // SwitchingCallback with action 7 and hands it to the scheduler's executor.
                SwitchingCallback callback = new SwitchingCallback(receiver, 7);
                ((TaskExecutor) receiver.executor).execute(callback);
                break;
            case 8:
                PremiumDialog premiumDialog = PremiumDialog.instance;
                // Action 8 expects the bottom sheet's FrameLayout. It clears the sheet's
                // background, then opens it expanded (state 3 is
                // BottomSheetBehavior.STATE_EXPANDED). It also skips the collapsed state and turns
                // off dragging, so the user cannot drag the sheet closed.
                View sheet = (FrameLayout) target;
                sheet.setBackgroundResource(android.R.color.transparent);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);
                behavior.setState(3);
                behavior.setSkipCollapsed(true);
                behavior.setDraggable(false);
                break;
            case 9:
                UserRenameDialog dialog = (UserRenameDialog) target;
                Context context = dialog.getContext();
                LayoutDialogUserRenameBinding binding = dialog.binding;
                AppCompatEditText appCompatEditText = binding.b;
                // Action 9 requests the keyboard for the rename field only when the input method
                // manager reports active; otherwise nothing happens.
                InputMethodManager imm = (InputMethodManager) context.getSystemService("input_method");
                if (imm.isActive()) {
                    imm.showSoftInput(appCompatEditText, 0);
                }
                break;
            case 10:
                ((VolumeMonitor) target).refresh();
                break;
            case 11:
                DelayedAction.perform((DelayedAction) target);
                break;
            case 12:
                ((EventCollector) target).events.flush();
                break;
            case 13:
                JobLauncher.launch((PendingJob) target);
                break;
            case 14:
                Poller.poll((Poller) target);
                break;
            case 15:
                ((Function0) target).invoke();
                break;
            case 16:
                // Action 16 rewrites the whole queue as one preference string under key. Each item
                // is followed by separator, so items a and b with separator ',' are stored as
                // 'a,b,', trailing separator included.
                PrefsQueue queue = (PrefsQueue) target;
                // Holding the lock on items while iterating keeps code that also locks on the
                // deque from changing it mid-loop. commit writes synchronously while the lock is
                // still held.
                synchronized ((ArrayDeque) queue.items) {
                    SharedPreferences.Editor editor = ((SharedPreferences) queue.prefs).edit();
                    String key = (String) queue.key;
                    StringBuilder builder = new StringBuilder();
                    Iterator<String> it = ((ArrayDeque<String>) queue.items).iterator();
                    while (it.hasNext()) {
                        builder.append(it.next());
                        builder.append((String) queue.separator);
                    }
                    editor.putString(key, builder.toString()).commit();
                }
                break;
            case 17:
                IntentRequest holder = (IntentRequest) target;
                holder.intent.getAction();
                // Action 17 completes the request's completion with a null result.
                holder.completion.trySetResult(null);
                return;
            case 18:
                Ticker.tick((Ticker) target);
                break;
            case 19:
                // Action 19 reaches AppOpenManager through CallbackHandler.target. It dismisses
                // the loading dialog only if it exists and is showing.
                AppOpenManager manager = (AppOpenManager) ((CallbackHandler) target).target;
                Dialog dialog2 = manager.loadingDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    try {
                        manager.loadingDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    manager.loadingDialog = null;
                }
                break;
            case 20:
                Refresher.refresh((Refresher) target);
                break;
            case 21:
                ((Function0) (Lambda) target).invoke();
                break;
            case 22:
                ProcessLifecyclePause.a((ProcessLifecycleOwner) target);
                break;
            case 23:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) target);
                break;
            case 24:
                c5.e((c5) target);
                break;
            case 25:
                ((h3_2) target).notifyDataSetChanged();
                break;
            case 26:
                ((k2_2) target).notifyDataSetChanged();
                break;
            case 27:
                p1_2.e((p1_2) target);
                break;
            case 28:
                ((SharedPreferences.Editor)target).commit();
                break;
        }
    }
}
