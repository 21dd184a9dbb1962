/*
 * Packs one deferred action into a Runnable: a numeric kind plus a target and an argument whose
 * expected types depend on that kind. run() switches on kind, casts both objects to the types that
 * branch needs and performs a single step. Steps include completing a future, sending player
 * analytics events, applying a batched playback update, working out a yes-or-no decision for an
 * update manager, and forwarding a result, location, intent or status to a callback. Tasks share
 * nothing but the objects they carry, so a task does the same work on whichever thread runs it. A
 * kind paired with objects of other types fails at the cast with ClassCastException.
 */
package app.media.util;

import app.player.AnalyticsListener;
import com.google.android.exoplayer2.ExoPlaybackException;
import player.ExoPlayerImpl;
import app.player.HandlerMessage;
import app.player.MediaItemState;
import app.player.MessageDispatcher;
import app.player.PeriodWindow;
import app.player.PlaybackInfoUpdate;
import app.player.PlaybackState;
import app.player.PlayerCore;
import app.player.Timeline;
import app.player.Timeline2;

import ads.runtime.Dispatch;
import ads.runtime.Job;
import ads.runtime.Result;
import ads.runtime.ResultForwarder;
import ads.runtime.ResultRelay;
import ads.runtime.ResultTarget;

import ads.flow.Flow;
import ads.flow.FlowRelay;
import ads.flow.FlowTarget;

import app.concurrent.ResolvableFuture;
import app.concurrent.ThreadConfig;
import app.concurrent.EventAction;
import app.bridge.DelegateHolder;
import app.dispatch.SwitchingCallback;
import app.dispatch2.ColorUtils;
import kotlin.ResultKt;
import app.dispatch4.DisplaySpec;
import app.dispatch4.EventPoster;
import app.flow.AdLoadCallback2;
import app.flow.ConsentState;
import app.flow.DeferredTask;
import app.flow.SplashLoadCallback;
import app.flow.UpdateManager;
import app.flow.UpgradeCallback;
import app.holder.HeightCallback;
import app.ads.AdsManager;
import ads.core.AdsCore;
import prefs.PreferenceUtils;
import app.executor.TaskExecutor;
import adcache.AdCache;
import app.hooks.DownloadHooks;
import remote.RemoteValues;
import app.errors.ErrorRelay;
import app.errors.ErrorTarget;
import app.status.StatusListener;
import app.setup.SetupListener;
import app.messaging.IntentProcessor;
import com.google.android.exoplayer2.source.MediaPeriodId;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import analytics.AnalyticsCollector;
import app.analytics.CancelSignalListener;
import analytics.Event;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.location.Location;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.unity3d.services.store.core.api.Store;
import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;
import com.lanvedor.web.dual.app.scanner.bean.DownloadBean;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.web.WebChatViewModel;
import com.lanvedor.web.dual.app.scanner.ui.fragment.WebFragment;
import com.lanvedor.web.dual.app.scanner.ui.view.UserManagerView;

import java.lang.ref.Reference;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import com.google.android.exoplayer2.util.Util;

public final class DispatchTask implements Runnable {
    /**
     * Chooses the branch in run(); values 0 to 28 have their own branch, and any other value is
     * handled as an intent to process.
     */
    public final int kind;
    /**
     * Receiver of the action; its required type is set by kind.
     */
    public final Object target;
    /**
     * Data for the action, such as a result, listener, view, intent or update; kind 7 handles a
     * null consent state.
     */
    public final Object argument;

    public DispatchTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Runs the one branch chosen by kind; flag is reused by kinds 7, 13 and 18 as that branch's
     * decision.
     */
    @Override
    public final void run() {
        // Starts true; kinds 7, 13 and 18 clear it when their conditions fail and then act on it.
        boolean flag = true;
        switch (kind) {
            case 0:
                // Hands the wrapper's current state to the network type listener, so the listener
                // gets the value the wrapper holds now.
                int state = ((AdListenerWrapper) target).getState();
                ((NetworkTypeObserver.Listener) argument).onNetworkTypeChanged(state);
                return;
            case 1:
                // The priority and the optional StrictMode policy are applied to the thread
                // running this task before the wrapped runnable runs, so that runnable executes
                // under them; a null policy leaves the current one in place.
                ThreadConfig threadConfig = (ThreadConfig) target;
                android.os.Process.setThreadPriority(threadConfig.threadPriority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) argument).run();
                return;
            case 2:
                Callable callable = (Callable) target;
                // The future to complete is reached through the holder's target field.
                ResolvableFuture future = (ResolvableFuture) ((DelegateHolder) argument).target;
                try {
                    // Any Exception from the callable, checked or unchecked, becomes the future's
                    // failure instead of escaping run(); Errors are not caught.
                    future.set(callable.call());
                    return;
                } catch (Exception e) {
                    future.setException(e);
                    return;
                }
            // Adds the user manager view to the container passed as target.
            case 3:
                int webState = MainActivity.webState;
                ((ViewGroup) target).addView((UserManagerView) argument);
                return;
            case 4:
                EventPoster eventPoster = (EventPoster) target;
                eventPoster.getClass();
                int apiLevel = Util.SDK_INT;
                // Fetches the player's collector and listener set so the display spec reaches
                // both.
                ExoPlayerImpl exoPlayerImpl = eventPoster.player.impl;
                exoPlayerImpl.getClass();
                AnalyticsCollector analyticsCollector = exoPlayerImpl.analyticsCollector;
                DisplaySpec displaySpec = (DisplaySpec) argument;
                // The analytics collector is told first, then each registered listener in the
                // set's iteration order.
                analyticsCollector.onDisplaySpecChanged(displaySpec);
                Iterator it = exoPlayerImpl.listeners.iterator();
                while (it.hasNext()) {
                    ((AnalyticsListener) it.next()).onDisplaySpecChanged(displaySpec);
                    int width = displaySpec.width;
                }
                return;
            case 5:
                // Kinds 5, 6 and 19 each send one fixed analytics event id, stamped with the
                // collector's current event time, with a new small event object per call.
                EventPoster eventPoster2 = (EventPoster) target;
                eventPoster2.getClass();
                int apiLevel2 = Util.SDK_INT;
                AnalyticsCollector analyticsCollector2 = eventPoster2.player.impl.analyticsCollector;
                analyticsCollector2.sendEvent(analyticsCollector2.currentEventTime(), 1024, new CancelSignalListener(4));
                return;
            case 6:
                EventPoster eventPoster3 = (EventPoster) target;
                eventPoster3.getClass();
                int apiLevel3 = Util.SDK_INT;
                AnalyticsCollector analyticsCollector3 = eventPoster3.player.impl.analyticsCollector;
                analyticsCollector3.sendEvent(analyticsCollector3.currentEventTime(), 1038, new EventAction(22));
                return;
            case 7:
                // Works out a yes-or-no decision from the consent state and the update manager,
                // then posts it to the main thread as DeferredTask kind 0 together with the
                // callback.
                AdLoadCallback2 adLoadCallback = (AdLoadCallback2) target;
                UpdateManager updateManager = adLoadCallback.owner;
                ConsentState consentState = (ConsentState) argument;
                // The new state is stored before any check, so the checks below read it through
                // the manager.
                updateManager.state = consentState;
                // A null state, or one where gdprApplies is false, gives false at once.
                if ((consentState == null ? false : consentState.gdprApplies.booleanValue())) {
                    // When isRequired holds, the decision is simply whether an update is needed.
                    if (updateManager.isRequired()) {
                        flag = UpdateManager.isUpdateNeeded(updateManager, WhatsWebApplication.instance);
                    } else {
                        ConsentState consentState2 = updateManager.state;
                        // With ads enabled, the answer stays true only if an update is needed and
                        // the state's retryCount is outside 0 to the manager's retryCount; for
                        // example, a state count of 3 against a manager count of 5 gives false,
                        // while 7 or -1 keeps true.
                        if (consentState2 == null ? false : consentState2.adsEnabled.booleanValue()) {
                            if (UpdateManager.isUpdateNeeded(updateManager, WhatsWebApplication.instance)) {
                                ConsentState consentState3 = updateManager.state;
                                if (consentState3 != null) {
                                    int retryCount = consentState3.retryCount;
                                    if (retryCount >= 0 && retryCount <= updateManager.retryCount) {
                                        flag = false;
                                    }
                                } else {
                                    flag = false;
                                }
                            } else {
                                flag = false;
                            }
                        } else {
                            // Without ads enabled, true needs a live activity with a non-null
                            // intent, a needed update, and an intent whose action is MAIN with the
                            // LAUNCHER category; anything else gives false.
                            Reference reference = updateManager.activityRef;
                            if (reference != null ? reference.get() != null : false) {
                                Intent intent = ((Activity) updateManager.activityRef.get()).getIntent();
                                if (intent == null) {
                                    flag = false;
                                } else if (UpdateManager.isUpdateNeeded(updateManager, WhatsWebApplication.instance)) {
                                    if ("android.intent.action.MAIN".equals(intent.getAction())) {
                                        if (!intent.hasCategory("android.intent.category.LAUNCHER")) {
                                            flag = false;
                                        }
                                    } else {
                                        flag = false;
                                    }
                                } else {
                                    flag = false;
                                }
                            } else {
                                flag = false;
                            }
                        }
                    }
                } else {
                    flag = false;
                }
                // The decision reaches the callback through the main thread, whichever thread ran
                // this task.
                TaskExecutor.getInstance().postToMain(new DeferredTask(0, adLoadCallback, flag));
                return;
            case 8:
                SplashLoadCallback splashLoadCallback = (SplashLoadCallback) target;
                UpdateManager updateManager2 = splashLoadCallback.owner;
                // Stores the state, then reports only whether an update is needed, with
                // DeferredTask kind 1.
                updateManager2.state = (ConsentState) argument;
                boolean updateNeeded = UpdateManager.isUpdateNeeded(updateManager2, WhatsWebApplication.instance);
                TaskExecutor.getInstance().postToMain(new DeferredTask(1, splashLoadCallback, updateNeeded));
                return;
            case 9:
                // Kinds 9, 11 and 12 forward their pair straight to the named method.
                ViewTransition.a((ViewTransition) target, (View[]) argument);
                return;
            // Ends the job with false for reschedule, so the scheduler does not run it again for
            // these parameters.
            case 10:
                int schedulerState = JobInfoSchedulerService.a;
                ((JobInfoSchedulerService) target).jobFinished((JobParameters) argument, false);
                return;
            case 11:
                ((ResourcesCompat.FontCallback) target).onFontRetrieved((Typeface) argument);
                return;
            case 12:
                Store.a((Integer) target, (String) argument);
                return;
            case 13:
                // Folds one playback info update into the core; the new state is applied only once
                // every pending operation has been acknowledged.
                PlaybackInfoUpdate playbackInfoUpdate = (PlaybackInfoUpdate) argument;
                PlayerCore playerCore = (PlayerCore) target;
                // Each update carries acks for some operations, and subtracting them tracks how
                // many remain. Example: 3 pending minus 2 in this update leaves 1, so nothing is
                // applied yet; a later update carrying 1 brings the count to 0.
                int pendingAcks = playerCore.pendingOperationAcks - playbackInfoUpdate.operationAcks;
                playerCore.pendingOperationAcks = pendingAcks;
                // Discontinuity and play-when-ready reasons are kept on the core across updates,
                // so a reason seen in an early update still reaches updatePlaybackInfo when the
                // count reaches zero.
                if (playbackInfoUpdate.positionDiscontinuity) {
                    playerCore.pendingDiscontinuityReason = playbackInfoUpdate.discontinuityReason;
                    playerCore.pendingDiscontinuity = true;
                }
                if (playbackInfoUpdate.hasPlayWhenReadyChangeReason) {
                    playerCore.pendingPlayWhenReadyChangeReason = playbackInfoUpdate.playWhenReadyChangeReason;
                }
                if (pendingAcks == 0) {
                    Timeline2 newTimeline = playbackInfoUpdate.playbackInfo.timeline;
                    // When the timeline goes from non-empty to empty, the masking window index and
                    // position are reset to -1 and 0.
                    if (!playerCore.playbackInfo.timeline.isEmpty() && newTimeline.isEmpty()) {
                        playerCore.maskingWindowIndex = -1;
                        playerCore.maskingWindowPositionMs = 0L;
                    }
                    // The new timeline holds one sub-timeline per media item; the assertion
                    // requires the counts to match before each item's state receives its own.
                    if (!newTimeline.isEmpty()) {
                        List timelines = Arrays.asList(((Timeline) newTimeline).timelines);
                        Assertions.checkState(timelines.size() == playerCore.mediaItemStates.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((MediaItemState) playerCore.mediaItemStates.get(index)).timeline = (Timeline2) timelines.get(index);
                        }
                    }
                    long discontinuityPositionUs;
                    if (playerCore.pendingDiscontinuity) {
                        // The same period with a start position equal to the current position
                        // means playback has not moved, so no discontinuity is reported.
                        if (playbackInfoUpdate.playbackInfo.periodId.equals(playerCore.playbackInfo.periodId)
                                && playbackInfoUpdate.playbackInfo.startPositionUs == playerCore.playbackInfo.positionUs) {
                            flag = false;
                        }
                        if (flag) {
                            // For a non-ad period, the reported position is the period start plus
                            // the period's offset in its window; for example, a start of 2,000,000
                            // us and an offset of 500,000 us gives 2,500,000 us.
                            if (!newTimeline.isEmpty() && !playbackInfoUpdate.playbackInfo.periodId.isAd()) {
                                PlaybackState playbackState = playbackInfoUpdate.playbackInfo;
                                MediaPeriodId periodId = playbackState.periodId;
                                long startPositionUs = playbackState.startPositionUs;
                                Object uid = periodId.periodUid;
                                PeriodWindow period = playerCore.period;
                                newTimeline.getPeriodByUid(uid, period);
                                discontinuityPositionUs = startPositionUs + period.positionInWindowUs;
                            } else {
                                // Ad periods and empty timelines use the start position as it is.
                                discontinuityPositionUs = playbackInfoUpdate.playbackInfo.startPositionUs;
                            }
                        } else {
                            // The same fixed sentinel position is passed whenever no discontinuity
                            // is reported.
                            discontinuityPositionUs = -9223372036854775807L;
                        }
                    } else {
                        discontinuityPositionUs = -9223372036854775807L;
                        flag = false;
                    }
                    // Cleared before the update, so the next batch starts with no pending
                    // discontinuity.
                    playerCore.pendingDiscontinuity = false;
                    // Passes the pending reasons collected above, with flag saying whether to
                    // report a discontinuity and discontinuityPositionUs as its position.
                    playerCore.updatePlaybackInfo(playbackInfoUpdate.playbackInfo, 1, playerCore.pendingPlayWhenReadyChangeReason, false, flag, playerCore.pendingDiscontinuityReason, discontinuityPositionUs, -1);
                }
                return;
            case 14:
                // Delivers a player message to its receiver on the thread running this task.
                HandlerMessage playerMessage = (HandlerMessage) argument;
                ((MessageDispatcher) target).getClass();
                try {
                    if (false) {
                        throw (ExoPlaybackException) null;
                    }
                    // Acquires and releases the message's monitor before delivery.
                    synchronized (playerMessage) {
                    }
                    try {
                        playerMessage.receiver.handleMessage(playerMessage.messageType, playerMessage.payload);
                        return;
                    } finally {
                        // The finally block marks the message processed even when handleMessage
                        // throws.
                        playerMessage.markAsProcessed(true);
                    }
                } catch (ExoPlaybackException e2) {
                    // A playback exception is logged and rethrown unchecked, because run() cannot
                    // throw checked exceptions.
                    Assertions.logError("Unexpected error delivering message on external thread.", e2);
                    throw new RuntimeException(e2);
                }
            case 15:
                // Kinds 15, 16, 17, 20, 21 and 23 hand their result or error to a static helper of
                // the target's type.
                ResultRelay.deliver((ResultRelay) target, (Result) argument);
                return;
            case 16:
                ResultForwarder.forward((ResultTarget) target, (Result) argument);
                return;
            case 17:
                Dispatch.complete((Job) target, (Result) argument);
                return;
            case 18:
                // Starts a pending download from the web fragment, first recording whether this is
                // the first download by a user who has not rated.
                WebFragment webFragment = (WebFragment) target;
                Intrinsics.checkNotNullParameter(webFragment, "this$0");
                DownloadBean downloadBean = (DownloadBean) argument;
                Intrinsics.checkNotNullParameter(downloadBean, "$downloadBean");
                WebChatViewModel webChatViewModel = webFragment.viewModel;
                // Reaching the view model before it is set throws instead of continuing with null.
                if (webChatViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                // flag ends true only when the user has not rated and the first-download status is
                // still set.
                if (webChatViewModel.hasRated || !webChatViewModel.firstDownloadStatus) {
                    flag = false;
                } else {
                    // The status is cleared both in memory and in preferences, so later downloads
                    // see it cleared.
                    webChatViewModel.firstDownloadStatus = false;
                    WhatsWebApplication currentApp = WhatsWebApplication.currentInstance;
                    PreferenceUtils.putBoolean(ColorUtils.getAppInstance(), "FIRST_DOWNLOAD_STATUS", false);
                }
                // The downloading flag is cleared before the new download starts.
                webFragment.downloading = false;
                if (flag) {
                    webFragment.startDownload(downloadBean.getNewFileName(), downloadBean, null);
                    return;
                } else {
                    // Every download except the first one by a user who has not rated also runs
                    // the after-download hook.
                    webFragment.startDownload(downloadBean.getNewFileName(), downloadBean, null);
                    AdCache.instance.getClass();
                    DownloadHooks.afterDownload();
                    return;
                }
            case 19:
                EventPoster eventPoster4 = (EventPoster) target;
                eventPoster4.getClass();
                int apiLevel4 = Util.SDK_INT;
                AnalyticsCollector analyticsCollector4 = eventPoster4.player.impl.analyticsCollector;
                analyticsCollector4.sendEvent(analyticsCollector4.currentEventTime(), 1013, new Event(1));
                return;
            case 20:
                FlowRelay.emit((FlowTarget) target, (Result) argument);
                return;
            case 21:
                Flow.handle((Flow) target, (Result) argument);
                return;
            case 22:
                // Passes the location object to the consumer as it was given.
                Location location = (Location) argument;
                ((Consumer) target).accept(location);
                return;
            case 23:
                ErrorRelay.report((ErrorTarget) target, (Throwable) argument);
                return;
            case 24:
                StatusListener statusListener = (StatusListener) target;
                // A null listener is skipped and the status is dropped.
                if (statusListener != null) {
                    statusListener.onStatus((HeightCallback) argument);
                }
                return;
            case 25:
                ((SetupListener) target).onStatus((HeightCallback) argument);
                return;
            case 26:
                // The result of isMainProcessStrict is not used; the callback then gets a
                // HeightCallback with code 15 and no status.
                WhatsWebApplication application = (WhatsWebApplication) argument;
                application.isMainProcessStrict();
                ((SwitchingCallback) target).dispatchEvent(new HeightCallback(null, 15));
                return;
            case 27:
                InitializationStatus initializationStatus = (InitializationStatus) argument;
                // Wraps the initialization status in a HeightCallback with the same code 15 that
                // kind 26 uses with a null status.
                HeightCallback callback = new HeightCallback(initializationStatus, 15);
                ((SwitchingCallback) target).dispatchEvent(callback);
                return;
            case 28:
                // Refreshes a numeric config value from remote values and persists it under the
                // same key.
                AdsCore ads = (AdsManager) ((UpgradeCallback) target).owner;
                String spKey = ads.getConfig().prefKey;
                // Nothing happens when the config key is not valid.
                if (text.TextChecks.isValid(spKey)) {
                    long value = RemoteValues.getInstance().getLong(spKey);
                    ads.getConfig().prefValue = value;
                    String spKeyAdTimeDay = ads.getConfig().prefKey;
                    Context appContext = (WhatsWebApplication) argument;
                    // The value goes into the app preferences file named by
                    // ColorUtils.getPrefsName; commit writes synchronously on this thread.
                    SharedPreferences.Editor editor = appContext.getSharedPreferences(ColorUtils.getPrefsName(appContext), 0).edit();
                    editor.putLong(spKeyAdTimeDay, value);
                    editor.commit();
                }
                return;
            default:
                // Every kind without its own case, including negative ones, is handled as an
                // intent for IntentProcessor.
                Intent intent3 = (Intent) argument;
                ((IntentProcessor) target).getClass();
                IntentProcessor.process(intent3);
        }
    }

    /**
     * Builds the kind-18 task for a fragment and its download.
     */
    public DispatchTask(WebFragment target, DownloadBean argument, FragmentActivity activity) {
        this.kind = 18;
        this.target = target;
        this.argument = argument;
    }
}
