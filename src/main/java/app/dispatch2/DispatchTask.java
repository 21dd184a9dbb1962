/*
 * Runs one of many actions on a single target object, chosen by the mode fixed at construction.
 * run() casts the target to the type its mode expects, so a mode paired with the wrong target
 * fails with ClassCastException. Most modes are one-shot UI or cleanup steps, but some keep
 * running: mode 5 drains a reference queue until interrupted, mode 12 binds a local proxy socket
 * and serves it while its state stays 1, mode 16 drains a task scheduler, and mode 19 reposts
 * itself after a delay. The second constructor is the only one that fixes the mode itself.
 */
package app.dispatch2;

import adsdk.PlayerAccess;

import anim.AnimationResult;
import anim.AnimationTask;
import anim.ResultListener;

import app.core.HostView;
import app.feedback.ModeSwitchDialog;
import app.media.DrmSessionRef;
import app.media.StreamContinuation;
import app.util.NetworkListener;
import app.util.NetworkMonitor;
import app.util.PermissionHelper;
import app.webui.WhatsWebView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.widget.ImageView;

import billing.BillingConnection;
import billing.BillingResult;
import billing.BillingResponses;
import billing.ImageViewRefs;

import cache.VideoHeaderStore;

import callbacks.IndexedContinuation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bytedance.sdk.component.OY.ebl;
import com.bytedance.sdk.component.OY.lc;
import com.bytedance.sdk.openadsdk.core.NXR.ZU.lk;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.kyleduo.switchbutton.SwitchButton;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityPasswordLockBinding;
import com.lanvedor.web.dual.app.scanner.databinding.ActivitySetPswOrQuesstionBinding;
import com.lanvedor.web.dual.app.scanner.databinding.FragmentWebBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.password.PswLockSettingActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.password.SetPswActivity;
import com.lanvedor.web.dual.app.scanner.ui.fragment.WebFragment;

import bridge.AdConfig;

import events.LogEvents;

import exec.TaskBackend;

import extract.StreamExtractor;

import holder.ValueHolder;

import ids.InstallationsClient;

import ioutil.IoUtils;

import app.holder.HeightCallback;

import lists.ListController;

import logging.LogSink;

import media.SampleBuffer;
import media.StreamPeriod;

import pages.PageController;

import pending.PendingAction;

import proxy.LocalProxySelector;
import proxy.PingTask;
import proxy.ProxyCallback;
import proxy.ProxyConfig;
import proxy.ProxyRequest;
import proxy.ProxyRunnable;
import proxy.ProxyServer;

import realtime.BackoffInfo;
import realtime.RealtimeStreamClient;

import refs.ResourceReference;

import kotlin.jvm.internal.Intrinsics;

import stream.StreamLoader;

import subscription.SubscriptionDelegate;

import timing.TaskScheduler;
import timing.TimedQueue;
import timing.TimedTask;

import util.PreferenceUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;

/**
 * Runnable that performs one of several actions on its target; the action is selected by {@code mode}.
 */
public final class DispatchTask implements Runnable {

    /**
     * Selects the branch in run(). Values 0 to 21 each have their own case, and any other value
     * falls to the default branch, which expects a StreamPeriod.
     */
    public final int mode;
    /**
     * Object the chosen branch acts on. Its runtime type must match the cast in that mode's case.
     */
    public final Object target;

    public DispatchTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Runs ready tasks until none is left; if a task throws, this runnable is handed back to the
     * executor before the error is rethrown.
     */
    private void runTasks() {
        // Each pass takes the next task while holding the scheduler's monitor, so awaitNextTask is
        // only called under that lock. A null result ends the loop.
        while (true) {
            TaskScheduler tq = (TaskScheduler) target;
            TimedTask task;
            synchronized (tq) {
                task = tq.awaitNextTask();
            }
            if (task == null) {
                return;
            }
            TimedQueue timedQueue = task.queue;
            // A task handed out by the scheduler must carry its queue. A null queue fails here
            // with NullPointerException before the task runs.
            Intrinsics.checkNotNull(timedQueue);
            TaskScheduler scheduler = (TaskScheduler) target;
            // Whether to log is read once per task, so the start message and the failure or finish
            // message come as a pair. A startNanos of -1 marks that timing was skipped.
            boolean loggable = TaskScheduler.LOGGER.isLoggable(Level.FINE);
            long startNanos;
            if (loggable) {
                TaskBackend backend = timedQueue.scheduler.backend;
                startNanos = System.nanoTime();
                PreferenceUtils.log(task, timedQueue, "starting");
            } else {
                startNanos = -1L;
            }
            try {
                TaskScheduler.runTask(scheduler, task);
            } catch (Throwable th) {
                try {
                    ((ThreadPoolExecutor) scheduler.backend.executor).execute(this);
                    throw th;
                } finally {
                    if (loggable) {
                        TaskBackend backend = timedQueue.scheduler.backend;
                        // The duration is measured from startNanos. For example, a task started at
                        // 1,000,000 ns that fails at 4,000,000 ns is logged as having failed after
                        // 3,000,000 ns, formatted by formatDuration.
                        PreferenceUtils.log(task, timedQueue, Intrinsics.stringPlus("failed a run in ", PreferenceUtils.formatDuration(System.nanoTime() - startNanos)));
                    }
                }
            }
            if (loggable) {
                TaskBackend backend = timedQueue.scheduler.backend;
                PreferenceUtils.log(task, timedQueue, Intrinsics.stringPlus("finished run in ", PreferenceUtils.formatDuration(System.nanoTime() - startNanos)));
            }
        }
    }

    @Override
    public void run() {
        // socket is only used by mode 12. i starts at zero and is shared: mode 12 counts accept
        // failures in it, and the default branch uses it as its array index.
        Socket socket = null;
        int i = 0;
        switch (mode) {
            case 0: {
                RequestManager target = (RequestManager) this.target;
                com.bumptech.glide.RequestManagerLifecycle.addSelf(target);
                return;
            }
            case 1:
                ((PendingAction) target).perform();
                return;
            case 2: {
                StreamLoader loader = (StreamLoader) target;
                // Calling getClass() throws NullPointerException for a null loader before load()
                // runs.
                loader.getClass();
                try {
                    // lets the IOException raised by load() reach the catch below
                    if (false) {
                        throw (IOException) null;
                    }
                    loader.load();
                } catch (IOException o) {
                    // An IOException from load() is recorded on the loader rather than thrown, so
                    // callers learn of it through loader.error. Other exceptions still propagate
                    // out of run().
                    loader.error = o;
                    int id = loader.source.id;
                    o.toString();
                }
                return;
            }
            case 3: {
                // Hides the lock screen's content view; the 8 passed to setVisibility is
                // View.GONE.
                boolean isPremium = PswLockSettingActivity.premium;
                ((ActivityPasswordLockBinding) ((PswLockSettingActivity) target).getBinding()).contentView.setVisibility(8);
                return;
            }
            case 4: {
                int DEFAULT_MODE = SetPswActivity.DEFAULT_MODE;
                // Hides the error tip (View.GONE) before the entry state is reset.
                final SetPswActivity setPswActivity = (SetPswActivity) target;
                ((ActivitySetPswOrQuesstionBinding) setPswActivity.getBinding()).errorTip.setVisibility(8);
                // Clears the confirmation input and the four digit flags so the next entry starts
                // again from the first digit. Then it shows the four empty dots (0 is
                // View.VISIBLE) and hides the four filled dots (4 is View.INVISIBLE, which keeps
                // their space in the layout).
                StringBuilder builder = setPswActivity.confirmBuilder;
                Intrinsics.checkNotNullParameter(builder, "<this>");
                builder.setLength(0);
                setPswActivity.digit1Entered = false;
                setPswActivity.digit2Entered = false;
                setPswActivity.digit3Entered = false;
                setPswActivity.digit4Entered = false;
                ((ActivitySetPswOrQuesstionBinding) setPswActivity.getBinding()).dotEmpty1.setVisibility(0);
                ((ActivitySetPswOrQuesstionBinding) setPswActivity.getBinding()).dotEmpty2.setVisibility(0);
                ((ActivitySetPswOrQuesstionBinding) setPswActivity.getBinding()).dotEmpty3.setVisibility(0);
                ((ActivitySetPswOrQuesstionBinding) setPswActivity.getBinding()).dotEmpty4.setVisibility(0);
                ((ActivitySetPswOrQuesstionBinding) setPswActivity.getBinding()).dotFilled4.setVisibility(4);
                ((ActivitySetPswOrQuesstionBinding) setPswActivity.getBinding()).dotFilled3.setVisibility(4);
                ((ActivitySetPswOrQuesstionBinding) setPswActivity.getBinding()).dotFilled2.setVisibility(4);
                ((ActivitySetPswOrQuesstionBinding) setPswActivity.getBinding()).dotFilled1.setVisibility(4);
                return;
            }
            case 5: {
                SubscriptionDelegate referenceQueueThread = (SubscriptionDelegate) target;
                referenceQueueThread.getClass();
                // The thread keeps waiting on the reference queue for released references to
                // clean up, and exits when it is interrupted.
                while (true) {
                    try {
                        while (true) {
                            // Each reference taken from the queue held in primary is cast to
                            // ResourceReference, so any other reference type enqueued there would
                            // end the thread with ClassCastException.
                            referenceQueueThread.cleanupReference((ResourceReference) ((ReferenceQueue) referenceQueueThread.primary).remove());
                        }
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag cleared by remove() and ends the thread.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 6:
                ((ModeSwitchDialog) target).dismiss();
                return;
            case 7:
                // Does nothing until the task has a result. A non-null value is delivered to the
                // success listeners, and a null value sends result.exception down the failure path
                // instead.
                if (((AnimationTask) target).result != null) {
                    AnimationResult result = ((AnimationTask) target).result;
                    Object obj = result.value;
                    if (obj != null) {
                        AnimationTask task = (AnimationTask) target;
                        synchronized (task) {
                            LinkedHashSet listeners = task.successListeners;
                            // Iterates over a copy of the listener set, so a listener that adds or
                            // removes listeners during onResult cannot cause
                            // ConcurrentModificationException. The task's lock is held while every
                            // listener runs.
                            for (Iterator iterator = new ArrayList<>(listeners).iterator(); iterator.hasNext();) {
                                ResultListener listener = (ResultListener) iterator.next();
                                listener.onResult(obj);
                            }
                        }
                    } else {
                        AnimationTask.notifyFailureListeners((AnimationTask) target, result.exception);
                    }
                }
                return;
            case 8: {
                // Acts only when the state differs from the last one seen, so repeated posts with
                // the same state do nothing. lastState is updated before any listener is touched.
                int state = PermissionHelper.currentState();
                NetworkMonitor monitor = (NetworkMonitor) target;
                if (monitor.lastState != state) {
                    monitor.lastState = state;
                    // For state 8, each listener is cast to WebFragment, and any other listener
                    // type throws ClassCastException. A web view that has not finished loading
                    // gets loadState -1, and its fragment's offline view is made visible (0 is
                    // View.VISIBLE).
                    if (state == 8) {
                        for (NetworkListener listener : (HashSet<NetworkListener>) monitor.listeners) {
                            WebFragment fragment = (WebFragment) listener;
                            WhatsWebView webView = fragment.webContainer;
                            if (webView != null && !webView.loadFinished) {
                                webView.loadState = -1;
                                FragmentWebBinding fragmentBinding = fragment.binding;
                                // A missing binding raises Kotlin's uninitialized-property error
                                // naming mBinding, not a plain NullPointerException.
                                if (fragmentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                fragmentBinding.offlineView.setVisibility(0);
                            }
                        }
                    } else {
                        // For any other changed state, the listeners are only null-checked through
                        // getClass().
                        for (NetworkListener listener : (HashSet<NetworkListener>) monitor.listeners) {
                            listener.getClass();
                        }
                    }
                }
                return;
            }
            case 9: {
                RealtimeStreamClient client = (RealtimeStreamClient) target;
                // Acts only when canConnect() allows it. While the clock time is before the stored
                // backoff end, the client reschedules itself through retryAfterBackoff and fetches
                // nothing. For example, now at 1,000 ms with an end of 5,000 ms takes the retry
                // path.
                if (client.canConnect()) {
                    BackoffInfo backoff = client.metadata.getBackoff();
                    long now = client.clock.currentTimeMillis();
                    if (new Date(now).before(backoff.backoffEndTime)) {
                        client.retryAfterBackoff();
                    } else {
                        InstallationsClient installations = (InstallationsClient) client.installations;
                        Task task1 = installations.getToken();
                        Task task2 = installations.getId();
                        // The token and id are requested together, and whenAllComplete finishes
                        // once both are done, whether they succeeded or failed. StreamContinuation
                        // therefore receives both tasks and has to inspect their outcomes itself.
                        Task combined = Tasks.whenAllComplete(task1, task2);
                        StreamContinuation continuation = new StreamContinuation(client, task1, task2, 7);
                        ScheduledExecutorService executor = client.executor;
                        Task task3 = combined.continueWithTask(executor, continuation);
                        // The last step also waits on task3 through whenAllComplete, so
                        // IndexedContinuation runs even when task3 fails. Both continuations run
                        // on the client's executor.
                        Tasks.whenAllComplete(task3).continueWith(executor, new IndexedContinuation(11, client, task3));
                    }
                }
                return;
            }
            case 10: {
                BillingConnection connection = (BillingConnection) target;
                // Sets the connection state to 0 and drops the service before reporting, so the
                // client holds no reference to the old service afterwards. The same serviceTimeout
                // result is both logged and delivered to the connection.
                connection.client.connectionState = 0;
                connection.client.service = null;
                AdConfig logger = connection.client.logger;
                BillingResult timeout = BillingResponses.serviceTimeout;
                logger.logEvent(LogEvents.create(24, 6, timeout));
                connection.deliverResult(timeout);
                return;
            }
            // Only checks that the callback is non-null.
            case 11: {
                ((ProxyCallback) target).getClass();
                return;
            }
            case 12: {
                // Binds to port 0 so the system picks a free port, with a backlog of 50, on the
                // address resolved from ProxyServer.host(). Any failure to resolve or bind shuts
                // the server down and ends this branch.
                try {
                    ProxyServer sa = (ProxyServer) target;
                    ((ProxyServer) target).getClass();
                    InetAddress byName = InetAddress.getByName(ProxyServer.host());
                    sa.serverSocket = new ServerSocket(0, 50, byName);
                } catch (IOException e) {
                    if (ProxyConfig.DEBUG) {
                        Log.getStackTraceString(e);
                    }
                    Log.getStackTraceString(e);
                    ((ProxyServer) target).shutdown();
                    return;
                }
                ProxyServer sa = (ProxyServer) target;
                // getLocalPort() returns the chosen port, or -1 if the socket is not bound, and -1
                // shuts the server down.
                sa.port = sa.serverSocket.getLocalPort();
                if (sa.port == -1) {
                    sa.shutdown();
                } else {
                    String host = ProxyServer.host();
                    int port = sa.port;
                    // Installs a process-wide default ProxySelector that points at this server's
                    // host and port. It affects every later connection that consults
                    // ProxySelector.getDefault().
                    ProxySelector.setDefault(new LocalProxySelector(host, port));
                    ProxyServer server = (ProxyServer) target;
                    server.getClass();
                    String pingHost = ProxyServer.host();
                    int pingPort = server.port;
                    // PingTask targets this server's own host and port. It is submitted before the
                    // accept() below, so that accept can receive the ping connection.
                    PingTask ping = new PingTask(pingHost, pingPort);
                    FutureTask task = new ebl<>(ping, 5, 1);
                    lc.lk().submit(task);
                    // answer the self-check ping sent by the task above
                    try {
                        socket = server.serverSocket.accept();
                        // The 2000 ms read timeout keeps a client that sends nothing from blocking
                        // startup. A first line other than Ping gets no reply, and the socket is
                        // closed in every case.
                        socket.setSoTimeout(2000);
                        InputStream in = socket.getInputStream();
                        InputStreamReader reader = new InputStreamReader(in);
                        if ("Ping".equals(new BufferedReader(reader).readLine())) {
                            OutputStream out = socket.getOutputStream();
                            out.write("OK\n".getBytes(IoUtils.CHARSET));
                            out.flush();
                        }
                    } catch (IOException ign) {
                        Log.getStackTraceString(ign);
                    } finally {
                        IoUtils.closeQuietly(socket);
                    }
                    try {
                        // task.get() blocks until the ping task finishes. A false result, or any
                        // exception (including unboxing a null result), shuts the server down
                        // before the serving loop starts.
                        if (!(Boolean) task.get()) {
                            server.shutdown();
                            return;
                        }
                        LogSink logger = ProxyConfig.logger;
                    } catch (Throwable th) {
                        Log.getStackTraceString(th);
                        server.shutdown();
                        return;
                    }
                    // compareAndSet from 0 to 1 lets only one caller enter the serving loop. The
                    // loop checks state before each accept, so changing state away from 1 stops it
                    // at its next check.
                    if (sa.state.compareAndSet(0, 1)) {
                        AtomicInteger state = sa.state;
                        try {
                            while (sa.state.get() == 1) {
                                Socket client;
                                try {
                                    client = sa.serverSocket.accept();
                                } catch (IOException th) {
                                    Log.getStackTraceString(th);
                                    // Accept failures are counted across the whole loop and are
                                    // not reset after a success. Failures 1 to 3 continue, and the
                                    // fourth breaks out and ends serving.
                                    if (++i <= 3) {
                                        continue;
                                    }
                                    break;
                                }
                                VideoHeaderStore store = sa.headerStore;
                                // With a header store, each accepted socket is wrapped with the
                                // store and settings into a ProxyRequest and handed to
                                // lc.lk().execute. Without a store, the socket is closed at once.
                                if (store != null) {
                                    ValueHolder builder = new ValueHolder(21);
                                    builder.first = store;
                                    if (client == null) {
                                        throw new IllegalArgumentException("socket == null");
                                    }
                                    builder.second = client;
                                    builder.third = sa.settings;
                                    ProxyRequest request = new ProxyRequest(builder);
                                    ProxyRunnable runnable = new ProxyRunnable(request);
                                    lc.lk().execute(runnable);
                                    continue;
                                }
                                IoUtils.closeQuietly(client);
                            }
                        } catch (Throwable th) {
                            "proxy server crashed!  ".concat(String.valueOf(Log.getStackTraceString(th)));
                        }
                        LogSink logger = ProxyConfig.logger;
                        // The server is shut down whenever the loop ends, whether by a state
                        // change, repeated accept failures or a crash caught just above.
                        sa.shutdown();
                    }
                }
                return;
            }
            case 13:
                // Deletes the stored header rows whose flag column is 0. Any error, including one
                // from opening the database, is swallowed, so this mode never throws.
                try {
                    ((VideoHeaderStore) target).dbHelper.getWritableDatabase().delete("video_http_header_t", "flag=?", new String[]{String.valueOf(0)});
                } catch (Throwable th) {
                }
                return;
            case 14:
                lc.LD(new ProxyRunnable(this));
                return;
            // Only null-checks the host view's delegate; this is the mode set by the
            // HeightCallback constructor.
            case 15: {
                ((HostView) ((HeightCallback) target).target).delegate.getClass();
                return;
            }
            case 16:
                runTasks();
                return;
            case 17: {
                SubscriptionDelegate subscriptionDelegate = (SubscriptionDelegate) this.target;
                // Loads the file only while both the context and the image view are still
                // reachable through their weak references. If either has been cleared, nothing is
                // loaded.
                if (((WeakReference) ((ImageViewRefs) subscriptionDelegate.secondary).contextRef).get() != null) {
                    ImageViewRefs refs = (ImageViewRefs) subscriptionDelegate.secondary;
                    if (((WeakReference) refs.imageViewRef).get() != null) {
                        RequestManager imageLoader = Glide.with((Context) ((WeakReference) refs.contextRef).get());
                        File file = (File) subscriptionDelegate.primary;
                        imageLoader.as(Drawable.class).load(file).into((ImageView) ((WeakReference) refs.imageViewRef).get());
                    }
                }
                return;
            }
            case 18:
                ((PageController) target).submit(null);
                return;
            case 19: {
                lk adListener = (lk) target;
                if (PlayerAccess.Lxb(adListener) != null) {
                    long VideoUrlModel = adListener.kqm();
                    // The inner block runs only on API 23 or later, when kqm() is positive, lc()
                    // is true and PlayerAccess.LD is not Long.MIN_VALUE. Any exception inside it
                    // is swallowed, so the steps below still run.
                    if (VideoUrlModel > 0L && Build.VERSION.SDK_INT >= 23 && adListener.lc() && PlayerAccess.LD(adListener) != Long.MIN_VALUE) {
                        try {
                            // When PlayerAccess.LD still equals this pass's kqm() value, 701 and
                            // 800 are passed if lk is false and ZU is at least 400, and ZU plus
                            // JXs is stored. When the value differs, 702 and 800 are passed if lk
                            // is true, and the stored values are then reset to 0 and false.
                            if (PlayerAccess.LD(adListener) == VideoUrlModel) {
                                if (!PlayerAccess.lk(adListener) && PlayerAccess.ZU(adListener) >= 400L) {
                                    PlayerAccess.Lxb(adListener, 701, 800);
                                    PlayerAccess.Lxb(adListener, true);
                                }
                                PlayerAccess.Lxb(adListener, PlayerAccess.ZU(adListener) + PlayerAccess.JXs(adListener));
                            } else {
                                if (PlayerAccess.lk(adListener)) {
                                    PlayerAccess.LD(adListener, PlayerAccess.lc(adListener) + PlayerAccess.ZU(adListener));
                                    PlayerAccess.Lxb(adListener, 702, 800);
                                    PlayerAccess.lc(adListener);
                                    PlayerAccess.ebl(adListener);
                                }
                                PlayerAccess.Lxb(adListener, 0L);
                                PlayerAccess.Lxb(adListener, false);
                            }
                        } catch (Throwable th) {
                            th.getMessage();
                        }
                    }
                    if (adListener.VVE() > 0L) {
                        if (PlayerAccess.LD(adListener) != VideoUrlModel) {
                            PlayerAccess.Lxb(adListener, VideoUrlModel, adListener.VVE());
                        }
                        PlayerAccess.lk(adListener, VideoUrlModel);
                    }
                    // While LD() is false and PlayerAccess.OY returns non-null, this same runnable
                    // is reposted after PlayerAccess.JXs, so mode 19 repeats. Once LD() is true,
                    // it makes one last call with VVE() for both arguments and does not repost.
                    if (!adListener.LD()) {
                        if (PlayerAccess.OY(adListener) != null) {
                            PlayerAccess.OY(adListener).postDelayed(this, PlayerAccess.JXs(adListener));
                        }
                    } else {
                        PlayerAccess.Lxb(adListener, adListener.VVE(), adListener.VVE());
                    }
                }
                return;
            }
            case 20:
                ((ListController) target).submit(null);
                return;
            case 21:
                ((SwitchButton) target).setPressed(false);
                return;
            // Any mode outside 0 to 21 releases a StreamPeriod: every sample buffer is reset and
            // gives up its DRM session, then the extractor is released.
            default: {
                StreamPeriod target2 = (StreamPeriod) this.target;
                SampleBuffer[] buffers = target2.sampleBuffers;
                int length = buffers.length;
                for (; i < length; i++) {
                    SampleBuffer holder = buffers[i];
                    holder.reset(true);
                    DrmSessionRef session = holder.drmSession;
                    if (session != null) {
                        // The session is released with the buffer's own event dispatcher. Clearing
                        // drmSession afterwards makes the null check skip it on a repeated run, so
                        // the same session is not released twice.
                        session.release(holder.drmEvents);
                        holder.drmSession = null;
                        holder.downstreamFormat = null;
                    }
                }
                ValueHolder extractorHolder = target2.extractorHolder;
                StreamExtractor extractor = (StreamExtractor) extractorHolder.second;
                if (extractor != null) {
                    extractor.release();
                    // Clearing second after release likewise makes a repeated run skip the
                    // extractor. third is cleared whether or not an extractor was present.
                    extractorHolder.second = null;
                }
                extractorHolder.third = null;
                return;
            }
        }
    }

    /**
     * Always uses mode 15 for a HeightCallback target, and the marker argument is ignored.
     */
    public DispatchTask(HeightCallback target, double marker) {
        mode = 15;
        this.target = target;
    }
}
