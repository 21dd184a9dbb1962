/*
 * Holds many small, unrelated tasks in one Runnable class, chosen by the kind code given at
 * construction. Kind 0 is the worker of SequentialExecutor: it drains that executor's queue and
 * shares the executor's state and runCount under the queue's lock. Kind 9 drains a
 * BoundedDispatcher and hands itself back to that dispatcher's base dispatcher after a long run.
 * The other kinds forward a payload to the target: billing failure replies, a database insert,
 * image loads, video player messages, a token refresh, file downloads, dialog and web-view
 * updates, and an event post.
 */
package app.concurrent;

import ads.web.NativeAdManager;

import analytics.AnalyticsTracker;

import app.billing4.BillingUtils;
import app.billing4.FirebaseApps;

import app.bridge.DelegateHolder;

import app.cache.CacheConfig;

import app.core.DownloadJob;
import app.core.SharedHolder;

import com.bumptech.glide.RequestManager;
import kotlin.ResultKt;

import app.flow.AnswerSelectListener;

import app.listener.CallbackHandler;

import bridge.AdConfig;
import kotlin.coroutines.Continuation;

import app.web.fragment.ModeListener;

import app.webui.WhatsWebView;

import auth.TokenRefresher;

import authcallbacks.AuthResultCallback;

import billing.BillingClientCore;
import billing.BillingResult;
import billing.BillingResults;
import billing.BroadcastManager;
import billing.EventHub;
import billing.ImageTarget;
import billing.ProductDetailsResponseListener;

import callbacks.DownloadListener;

import config.AppConfig;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CancellableContinuation;

import delegates.SubscriptionDelegate;

import dialogs.BuiltDialog;
import dialogs.DialogBuilder;

import app.feedback.ActionHolder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import dispatch.BoundedDispatcher;

import download.FileDownloader;

import drawtrack.DrawListener;
import drawtrack.DrawMonitor;

import org.greenrobot.eventbus.EventBus;
import eventbus.PendingPost;

import executor.ThreadFactoryConfig;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.MainCoroutineDispatcher;

import player.VideoPlayer;

import com.bumptech.glide.request.RequestOptions;

import signalapi.SignalsListener;

import signalcollect.ActivityWatcher;

import signals.SignalsResult;

import taskqueue.TaskQueue;

import tasks.DownloadTask;

import videocache.VideoHeaderStore;
import videocache.VideoHttpHeader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.StrictMode;
import android.view.SurfaceHolder;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzahb;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.lanvedor.web.dual.app.scanner.ui.fragment.AdvancedChangeTipDialog;
import com.lanvedor.web.dual.app.scanner.ui.fragment.WebFragment;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.Future;
import java.util.logging.Level;

import org.json.JSONObject;
import kotlin.Unit;

/**
 * Shared runnable whose behaviour is selected by {@code kind}; {@code target} and {@code payload}
 * carry the arguments of the selected task.
 */
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run and toString; any value without its own case, including 28, falls
     * to the event bus post.
     */
    public final int kind;
    public final Object target;
    /**
     * Not final because kinds 0 and 9 overwrite it with the task now running; toString of a kind-0
     * worker reads it.
     */
    public Object payload;

    public TaskRunner(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    public TaskRunner(Object target, Object payload, boolean b, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // Runs the queued tasks of the owning SequentialExecutor until its queue is empty.
    public void drainQueue() {
        // Becomes 1 after this call has claimed the executor, so the RUNNING check and the counter
        // bump happen once per drain.
        int started = 0;
        // Collects any interrupt flag seen between tasks so it can be set again on the thread when
        // draining ends.
        boolean interrupted = false;
        try {
            while (true) {
                synchronized (((SequentialExecutor) target).queue) {
                    if (started == 0) {
                        // Another worker already holds the RUNNING state, so this call returns and
                        // leaves the queue to it.
                        if (((SequentialExecutor) target).state == 4) {
                            break;
                        }
                        ((SequentialExecutor) target).runCount++;
                        ((SequentialExecutor) target).state = 4;
                        started = 1;
                    }
                    // Polling happens under the lock, so an execute call that sees RUNNING is sure
                    // its task will still be taken here.
                    payload = ((SequentialExecutor) target).queue.poll();
                    // An empty queue puts the executor back to IDLE inside the same lock, so the
                    // next execute dispatches a fresh worker.
                    if (payload == null) {
                        ((SequentialExecutor) target).state = 1;
                        break;
                    }
                }
                // Clears an interrupt left by the previous task so the next task does not inherit
                // it; the flag is restored in the finally block.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) payload).run();
                } catch (RuntimeException e) {
                    // A RuntimeException from one task is logged and draining goes on; an Error
                    // escapes to run, which resets the state.
                    SequentialExecutor.LOGGER.log(Level.SEVERE, "Exception while executing runnable " + payload, e);
                } finally {
                    // Clearing it lets toString report the state rather than a task that has
                    // finished.
                    payload = null;
                }
            }
        } finally {
            // Restores the interrupt status that Thread.interrupted cleared, so the delegate's
            // thread still sees it.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        // Counts tasks run back to back in the kind-9 loop.
        int i = 0;
        Object obj = this.payload;
        switch (this.kind) {
            case 0:
                try {
                    drainQueue();
                } catch (Error e) {
                    // Without going back to IDLE the executor would stay RUNNING after an Error,
                    // and every later execute would only enqueue with no worker to drain it.
                    synchronized (((SequentialExecutor) target).queue) {
                        ((SequentialExecutor) target).state = 1;
                    }
                    throw e;
                }
                break;
            case 1:
                TaskQueue taskQueue = ((DownloadTask) obj).queue;
                DownloadTask downloadTask = (DownloadTask) obj;
                DelegateHolder delegateHolder = (DelegateHolder) this.target;
                taskQueue.getClass();
                Intrinsics.checkNotNullParameter(downloadTask, "task");
                Thread.currentThread().getName();
                delegateHolder.toString();
                break;
            case 2:
                Activity drawnActivity = (Activity) obj;
                // The listener is registered on the decor view's tree observer, so it sees draws
                // of the whole window.
                ViewTreeObserver viewTreeObserver = drawnActivity.getWindow().getDecorView().getViewTreeObserver();
                DrawListener drawListener = new DrawListener(this);
                DrawMonitor drawMonitor = (DrawMonitor) this.target;
                // The map is keyed by activity class, so a second activity of the same class
                // replaces the stored listener, and the one added here is always the one just
                // created.
                drawMonitor.listeners.put(drawnActivity.getClass(), drawListener);
                viewTreeObserver.addOnDrawListener((ViewTreeObserver.OnDrawListener) drawMonitor.listeners.get(drawnActivity.getClass()));
                break;
            case 3:
                // Resumes the continuation through its intercepted form, so the failure wrapping
                // the target exception is delivered on the continuation's own dispatcher.
                IntrinsicsKt.intercepted((Continuation) obj).resumeWith(ResultKt.createFailure((Exception) this.target));
                break;
            case 4:
                ThreadFactoryConfig factoryConfig = (ThreadFactoryConfig) this.target;
                // With this flag set, the thread policy makes any network access on this thread
                // kill the process, before the task starts.
                if (factoryConfig.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) obj).run();
                    break;
                } catch (Throwable th) {
                    factoryConfig.uncaughtThrowableStrategy.getClass();
                    break;
                }
            case 5:
                ModeListener modeListener = ((AdvancedChangeTipDialog) this.target).callback;
                String str = (String) obj;
                // A failed advanced mode shows the basic group and hides the advanced view (0 is
                // VISIBLE, 8 is GONE), but only when the group exists; the analytics event is
                // logged either way.
                if (str.equals("advanced_fail")) {
                    Group group = ((AdvancedChangeTipDialog) target).basicGroup;
                    if (group != null) {
                        group.setVisibility(0);
                        ((AdvancedChangeTipDialog) target).advancedView.setVisibility(8);
                    }
                    AnalyticsTracker.logEventWithLabel("switch_basic", "show");
                    break;
                } else if (!str.equals("advanced_update") || ((AdvancedChangeTipDialog) this.target).advancedView == null) {
                    // Any other message, or an update with no advanced view, changes nothing and
                    // logs nothing.
                    break;
                } else {
                    ((AdvancedChangeTipDialog) target).basicGroup.setVisibility(8);
                    ((AdvancedChangeTipDialog) target).advancedView.setVisibility(0);
                    AnalyticsTracker.logEventWithLabel("switch_advanced", "show");
                    break;
                }
            case 6:
                BuiltDialog builtDialog = (BuiltDialog) obj;
                // Focus is requested first, so the soft keyboard then shown with flag 1
                // (SHOW_IMPLICIT) targets this input view; with no input method service nothing
                // more happens.
                builtDialog.inputView.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) ((DialogBuilder) this.target).context.getSystemService("input_method");
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(builtDialog.inputView, 1);
                    break;
                } else {
                    break;
                }
            // Kinds 7 and 8 both resume a continuation with Unit on the caller's thread without
            // dispatching through the given dispatcher; they differ only in which field holds the
            // continuation and which the dispatcher.
            case 7:
                ((CancellableContinuation) this.target).resumeUndispatched((CoroutineDispatcher) obj, Unit.INSTANCE);
                break;
            case 8:
                ((CancellableContinuation) obj).resumeUndispatched((MainCoroutineDispatcher) this.target, Unit.INSTANCE);
                break;
            case 9:
                BoundedDispatcher boundedDispatcher;
                CoroutineDispatcher baseDispatcher;
                // Runs the task in payload and then keeps taking tasks from the bounded
                // dispatcher; a task's exception goes to the coroutine exception handler and does
                // not stop the loop.
                while (true) {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable th2) {
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, th2);
                    }
                    boundedDispatcher = (BoundedDispatcher) this.target;
                    // No more work ends the run here, with no redispatch.
                    Runnable nextTask = boundedDispatcher.nextTask();
                    if (nextTask == null) {
                        return;
                    }
                    this.payload = nextTask;
                    // After 16 tasks in a row, give the underlying dispatcher a chance to run other work.
                    if (++i < 16) {
                        continue;
                    }
                    baseDispatcher = boundedDispatcher.dispatcher;
                    // From the 16th follow-up task on, this is checked after every task: if the
                    // base dispatcher wants a dispatch, the loop stops and the pending task stays
                    // in payload; otherwise draining goes on in place.
                    if (baseDispatcher.isDispatchNeeded(boundedDispatcher)) {
                        break;
                    }
                }
                // Hands this same runner back to the base dispatcher, so the task kept in payload
                // runs first when it is picked up again.
                baseDispatcher.dispatch(boundedDispatcher, this);
                break;
            case 10:
                AdConfig eventLogger = ((BillingClientCore) obj).eventLogger;
                // Kinds 10 to 13 each log the shared failure result under event code 24 with a
                // different second code, then pass that result to a different listener type with
                // an empty list, null or an empty collection.
                BillingResult failureResult = BillingResults.FAILURE_RESULT;
                eventLogger.logEvent(BillingUtils.buildEvent(24, 7, failureResult));
                ((CallbackHandler) this.target).onResult(failureResult, new ArrayList());
                break;
            case 11:
                AdConfig eventLogger2 = ((BillingClientCore) obj).eventLogger;
                BillingResult failureResult2 = BillingResults.FAILURE_RESULT;
                eventLogger2.logEvent(BillingUtils.buildEvent(24, 3, failureResult2));
                ((SharedHolder) this.target).onBillingResult(failureResult2);
                break;
            case 12:
                AdConfig eventLogger3 = ((BillingClientCore) obj).eventLogger;
                BillingResult failureResult3 = BillingResults.FAILURE_RESULT;
                eventLogger3.logEvent(BillingUtils.buildEvent(24, 8, failureResult3));
                ((EventHub) this.target).onResponse(failureResult3, null);
                break;
            case 13:
                AdConfig eventLogger4 = ((BillingClientCore) obj).eventLogger;
                BillingResult failureResult4 = BillingResults.FAILURE_RESULT;
                eventLogger4.logEvent(BillingUtils.buildEvent(24, 9, failureResult4));
                ((ProductDetailsResponseListener) this.target).onProductDetailsResponse(failureResult4, zzu.zzk());
                break;
            case 14:
                Future future = (Future) this.target;
                // Only a future still pending is cancelled, with interruption; once it is done or
                // cancelled nothing happens and the fallback runnable is not run.
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    zzb.zzj("BillingClient", "Async task is taking too long, cancel it!");
                    Runnable runnable = (Runnable) obj;
                    if (runnable != null) {
                        runnable.run();
                        break;
                    }
                }
                break;
            case 15:
                BillingClientCore billingClient = (BillingClientCore) obj;
                BillingResult billingResult = (BillingResult) this.target;
                // With a listener set, the billing result is passed on with a null second
                // argument; otherwise only a message is logged.
                if (((BroadcastManager) billingClient.broadcastHolder.value).listener != null) {
                    ((BroadcastManager) billingClient.broadcastHolder.value).listener.onUpdate(billingResult, null);
                    break;
                } else {
                    billingClient.broadcastHolder.getClass();
                    int flag = BroadcastManager.FLAG;
                    ((BroadcastManager) billingClient.broadcastHolder.value).getClass();
                    zzb.zzj("BillingClient", "No valid listener is set in BroadcastManager");
                    break;
                }
            case 16:
                try {
                    // The insert statement is compiled once and kept on the store; later calls
                    // clear the old bindings and reuse it for the five columns bound below.
                    if (((VideoHeaderStore) this.target).insertStatement == null) {
                        ((VideoHeaderStore) this.target).insertStatement = ((VideoHeaderStore) this.target).dbHelper.getWritableDatabase().compileStatement("INSERT INTO video_http_header_t (key,mime,contentLength,flag,extra) VALUES(?,?,?,?,?)");
                    } else {
                        ((VideoHeaderStore) this.target).insertStatement.clearBindings();
                    }
                    ((VideoHeaderStore) this.target).insertStatement.bindString(1, ((VideoHttpHeader) obj).key);
                    ((VideoHeaderStore) this.target).insertStatement.bindString(2, ((VideoHttpHeader) obj).mime);
                    ((VideoHeaderStore) this.target).insertStatement.bindLong(3, ((VideoHttpHeader) obj).contentLength);
                    ((VideoHeaderStore) this.target).insertStatement.bindLong(4, ((VideoHttpHeader) obj).flag);
                    ((VideoHeaderStore) this.target).insertStatement.bindString(5, ((VideoHttpHeader) obj).extra);
                    ((VideoHeaderStore) this.target).insertStatement.executeInsert();
                    break;
                } catch (Throwable th3) {
                    break;
                }
            case 17:
                HashSet urls = (HashSet) obj;
                // A null or empty set does nothing.
                if (urls != null) {
                    try {
                        if (!urls.isEmpty()) {
                            for (String url : (HashSet<String>) urls) {
                                ((NativeAdManager) this.target).getClass();
                                String fileName = NativeAdManager.cacheFileName(url);
                                // If getExternalCacheDir returns null this throws, and the catch
                                // below ends the loop for every remaining URL.
                                String absolutePath = EventHub.SHARED.getAppContext().getExternalCacheDir().getAbsolutePath();
                                File file = new File(absolutePath + File.separator + "dptCache");
                                if (!file.exists()) {
                                    file.mkdir();
                                }
                                // A URL whose cache file name already exists in the cache folder
                                // is skipped, so each file is downloaded at most once.
                                if (!new File(file, fileName).exists()) {
                                    FileDownloader.download(url, file.getAbsolutePath(), fileName, new DownloadListener(20));
                                }
                            }
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                break;
            case 18:
                DownloadJob downloadJob = (DownloadJob) this.target;
                Exception exc = (Exception) obj;
                // A null exception marks success: the downloaded file is exposed as a content URI
                // and passed to the web view's file chooser callback.
                if (exc == null) {
                    SubscriptionDelegate request = downloadJob.request;
                    String path = ((File) request.file).getAbsolutePath();
                    ((ActionHolder) request.dialog).dismiss();
                    File file2 = new File(path);
                    Context context = (Context) request.context;
                    // The URI comes from the file path, and checkNotNull throws if no URI could be
                    // made.
                    Uri uri = AppConfig.getUriForFile(context, file2);
                    Objects.toString(uri);
                    Intrinsics.checkNotNull(uri);
                    WebFragment webFragment = (WebFragment) request.owner;
                    webFragment.getClass();
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, granted to the app's own package
                    // for this URI.
                    context.grantUriPermission(context.getPackageName(), uri, 1);
                    Objects.toString(uri);
                    WhatsWebView whatsWebView = webFragment.webContainer;
                    Intrinsics.checkNotNull(whatsWebView);
                    // The chosen-file array holds just this URI, passed with code 2.
                    whatsWebView.onFilesChosen(new Uri[]{uri}, 2);
                    break;
                }
                // Cancellation and other failures end the same way: the dialog closes and the
                // chooser gets a null list with code -1.
                Future pendingFuture = (Future) downloadJob.futureRef.get();
                SubscriptionDelegate failedRequest = downloadJob.request;
                if (pendingFuture != null && pendingFuture.isCancelled()) {
                    ((ActionHolder) failedRequest.dialog).dismiss();
                    WhatsWebView whatsWebView2 = ((WebFragment) failedRequest.owner).webContainer;
                    Intrinsics.checkNotNull(whatsWebView2);
                    whatsWebView2.onFilesChosen(null, -1);
                    break;
                } else {
                    exc.getMessage();
                    ((ActionHolder) failedRequest.dialog).dismiss();
                    WhatsWebView whatsWebView3 = ((WebFragment) failedRequest.owner).webContainer;
                    Intrinsics.checkNotNull(whatsWebView3);
                    whatsWebView3.onFilesChosen(null, -1);
                    break;
                }
            case 19:
                ((ActivityWatcher) this.target).callback.onActivity((Activity) obj);
                break;
            case 20:
                SignalsResult signalsResult = (SignalsResult) this.target;
                SignalsListener signalsListener = (SignalsListener) obj;
                // A non-empty map is sent as a JSON object string; an empty map yields an empty
                // string when there is no error, and the error message otherwise.
                if (signalsResult.signals.size() > 0) {
                    signalsListener.onSignalsCollected(new JSONObject(signalsResult.signals).toString());
                    break;
                } else if (signalsResult.errorMessage == null) {
                    signalsListener.onSignalsCollected("");
                    break;
                } else {
                    signalsListener.onSignalsCollectionFailed(signalsResult.errorMessage);
                    break;
                }
            case 21:
                ImageTarget imageTarget = (ImageTarget) this.target;
                // Both weak references must still point to live objects; if the context or image
                // view has been collected, the load is skipped.
                if (((WeakReference) imageTarget.contextRef).get() != null && ((WeakReference) imageTarget.imageRef).get() != null) {
                    RequestManager requestManager = Glide.with((Context) ((WeakReference) imageTarget.contextRef).get());
                    File file3 = (File) obj;
                    requestManager.as(Drawable.class).load(file3).into((ImageView) ((WeakReference) imageTarget.imageRef).get());
                    break;
                } else {
                    break;
                }
            case 22:
                ImageTarget imageTarget2 = (ImageTarget) this.target;
                try {
                    // Unlike kind 21, this bitmap load skips the disk cache and catches
                    // exceptions; kind 23 is the same load reached through the holder's owner.
                    if (((WeakReference) imageTarget2.imageRef).get() != null && ((WeakReference) imageTarget2.contextRef).get() != null) {
                        RequestManager requestManager2 = Glide.with((Context) ((WeakReference) imageTarget2.contextRef).get());
                        Bitmap bitmap = (Bitmap) obj;
                        requestManager2.as(Drawable.class).load(bitmap).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into((ImageView) ((WeakReference) imageTarget2.imageRef).get());
                        break;
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                    break;
                }
                break;
            case 23:
                SubscriptionDelegate holder = (SubscriptionDelegate) this.target;
                try {
                    if (((WeakReference) ((ImageTarget) holder.owner).imageRef).get() != null && ((WeakReference) ((ImageTarget) holder.owner).contextRef).get() != null) {
                        RequestManager requestManager3 = Glide.with((Context) ((WeakReference) ((ImageTarget) holder.owner).contextRef).get());
                        Bitmap bitmap2 = (Bitmap) obj;
                        requestManager3.as(Drawable.class).load(bitmap2).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into((ImageView) ((WeakReference) ((ImageTarget) holder.owner).imageRef).get());
                        break;
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                    break;
                }
                break;
            case 24:
                VideoPlayer player = (VideoPlayer) this.target;
                // Each of kinds 24 to 26 first makes sure the player's thread exists, then sends
                // the payload to its handler with its own message code (111, 110 or 107); with no
                // handler the payload is dropped.
                VideoPlayer.ensureThread(player);
                if (VideoPlayer.getHandler(player) != null) {
                    VideoPlayer.getHandler(player).obtainMessage(111, (SurfaceTexture) obj).sendToTarget();
                    break;
                }
                break;
            case 25:
                player = (VideoPlayer) this.target;
                VideoPlayer.ensureThread(player);
                if (VideoPlayer.getHandler(player) != null) {
                    VideoPlayer.getHandler(player).obtainMessage(110, (SurfaceHolder) obj).sendToTarget();
                    break;
                }
                break;
            case 26:
                player = (VideoPlayer) this.target;
                VideoPlayer.ensureThread(player);
                if (VideoPlayer.getHandler(player) != null) {
                    VideoPlayer.getHandler(player).obtainMessage(107, (CacheConfig) obj).sendToTarget();
                    break;
                }
                break;
            case 27:
                // The payload holds the app name checked non-empty by the constructor; the auth
                // instance belongs to the app found by that name.
                FirebaseAuth instance = FirebaseAuth.getInstance(FirebaseApps.getInstance((String) obj));
                FirebaseUser firebaseUser = instance.f;
                // A token refresh is started only when a user is present; with none this kind does
                // nothing.
                if (firebaseUser != null) {
                    zzahb tokenData = firebaseUser.w();
                    tokenData.zzj();
                    String token = tokenData.zzf();
                    AuthResultCallback resultCallback = new AuthResultCallback(instance, 1);
                    Task refreshTask = instance.e.zzk(instance.a, firebaseUser, token, resultCallback);
                    TokenRefresher.LOGGER.v("Token refreshing started");
                    // Only failure is watched here, through a listener built from this runner.
                    refreshTask.addOnFailureListener(new SharedHolder(this, 22));
                    break;
                }
                break;
            default:
                // Each run posts at most one pending event from the queue created in the
                // constructor; running with nothing queued throws.
                PendingPost pendingPost = ((AnswerSelectListener) obj).pollPendingPost();
                if (pendingPost == null) {
                    throw new IllegalStateException("No pending post available");
                }
                ((EventBus) target).post(pendingPost.event);
                break;
        }
    }

    @Override
    public final String toString() {
        String str;
        switch (kind) {
            case 0:
                // A worker in the middle of a task shows that task; between tasks it shows the
                // executor's state name.
                Runnable runnable = (Runnable) payload;
                if (runnable != null) {
                    return "SequentialExecutorWorker{running=" + runnable + "}";
                }
                StringBuilder stringBuilder = new StringBuilder("SequentialExecutorWorker{state=");
                int state = ((SequentialExecutor) target).state;
                switch (state) {
                    case 1:
                        str = "IDLE";
                        break;
                    case 2:
                        str = "QUEUING";
                        break;
                    case 3:
                        str = "QUEUED";
                        break;
                    case 4:
                        str = "RUNNING";
                        break;
                    default:
                        str = "null";
                        break;
                }
                stringBuilder.append(str);
                stringBuilder.append("}");
                return stringBuilder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * checkNotEmpty rejects a null or empty app name here, before any refresh runs.
     */
    public TaskRunner(TokenRefresher tokenRefresher, String appName) {
        this.kind = 27;
        this.target = tokenRefresher;
        this.payload = Preconditions.checkNotEmpty(appName);
    }

    public TaskRunner(EventBus eventBus) {
        this.kind = 28;
        this.target = eventBus;
        // A new listener object that serves as this runner's pending post queue for the default
        // branch of run.
        this.payload = new AnswerSelectListener(21, false);
    }

    /**
     * The payload stays null until drainQueue takes a task, so toString shows the executor's state
     * until then.
     */
    public TaskRunner(SequentialExecutor sequentialExecutor) {
        this.kind = 0;
        this.target = sequentialExecutor;
    }
}
