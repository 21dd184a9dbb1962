/*
 * Bundles many unrelated callback interfaces into one class: each instance holds a target object
 * and an integer kind, and the methods that serve several roles switch on that kind to choose a
 * branch and cast the target to the type the branch expects. A caller must pair each kind with a
 * matching target, because a mismatch fails with ClassCastException only when the callback runs.
 * Single-role methods ignore the kind and cast the target directly. The branches cover database
 * maintenance inside transactions, media playback helpers, task and Firebase messaging
 * continuations, billing and fragment-result forwarding, and main-thread dispatch.
 */
package app.dispatch;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;

import A5.l_2;

import A8.s_2;

import kotlin.jvm.functions.Function2;

import observers.Observer;

import Fa.P;

import G3.g_2;

import H3.b_2;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import app.webui.FloatMenuActionListener;

import Q3.c;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;

import T5.B_2;
import T5.D;
import T5.y;

import X3.q;

import X5.f_2;

import app.billing.pay.BillingPayClient;

import analytics.AnalyticsTracker;

import b4.m_2;

import com.android.billingclient.api.PurchasesUpdatedListener;

import com.applovin.impl.e7;
import com.applovin.impl.y4_2;
import com.google.android.exoplayer2.Format;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lanvedor.web.dual.app.scanner.ui.activity.KaomojiActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.landenor.LandeNorActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.quotes.QuotesActivity;
import com.lanvedor.web.dual.app.scanner.ui.fragment.WebFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicReference;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentResultListener;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Display;
import android.view.View;

import text.matcher.d;

import app.holder.HeightCallback;

import callbacks.AdsReadyListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.arch.core.executor.ArchTaskExecutor;

public final class SwitchingCallback implements Interpolator, M5.a_2, b_2, g_2, ListenerSet.Event, FloatMenuActionListener, ListenerSet.IterationFinishedEvent, c, OnSuccessListener, Continuation, OnCompleteListener, InputConnectionCompat.OnCommitContentListener, d, SuccessContinuation, FragmentResultListener, m_2, PurchasesUpdatedListener, Function, AdsReadyListener {
    // Selects which of the wrapped callbacks this instance performs.
    public final int kind;
    /**
     * Receiver of every callback; its real type depends on kind and on which interface method is
     * called.
     */
    public final Object target;

    @Override
    public float getInterpolation(float fraction) {
        // The target must be a String here; it and the fraction go unchanged to a static helper on
        // Transition.
        return Transition.d((String) this.target, fraction);
    }

    public void h(Display display) {
        B4.o_2 releaseHelper = (B4.o_2) this.target;
        if (display != null) {
            releaseHelper.getClass();
            // A 60 Hz display gives 1e9 / 60 = 16,666,666 ns, so j becomes 16666666 and k becomes
            // 13333333.
            double refreshIntervalNs = 1.0E9d / display.getRefreshRate();
            releaseHelper.j = (long) refreshIntervalNs;
            // offset is 80% of the refresh interval
            releaseHelper.k = (80 * releaseHelper.j) / 100;
            return;
        }
        // Without a display no interval can be computed, so both fields get the same sentinel
        // value.
        releaseHelper.j = -9223372036854775807L;
        releaseHelper.k = -9223372036854775807L;
    }

    public void openPresetActivity(int feature) {
        WebFragment fragment = (WebFragment) this.target;
        // Feature codes are 1-based: 1 opens quotes, 2 LandeNor, 3 kaomoji and 4 starts voice
        // input; any other code does nothing.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (feature == 0) throw new NullPointerException("event");
        Context context = fragment.getContext();
        // A fragment that is not attached has no context, so nothing is started.
        if (context == null) {
            return;
        }
        int ordinal = feature - 1;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        fragment.startVoiceInput();
                        AnalyticsTracker.logEventWithLabel("audio_2_text", "click");
                        return;
                    }
                    return;
                }
                fragment.startActivity(new Intent(context, KaomojiActivity.class));
                return;
            }
            fragment.startActivity(new Intent(context, LandeNorActivity.class));
            return;
        }
        fragment.startActivity(new Intent(context, QuotesActivity.class));
    }

    @Override
    public void e(M5.b_2 provider) {
        // Kind 2 passes the provided value on and then clears the proxy's reference; every other
        // kind stores the provided value in the holder's reference.
        switch (this.kind) {
            case 2: {
                i9.d proxy = (i9.d) this.target;
                proxy.getClass();
                X1.d.y(provider.get());
                ((AtomicReference) proxy.a).set(null);
                return;
            }
            default: {
                s_2 holder = (s_2) this.target;
                holder.getClass();
                y5.a_2 component = (y5.a_2) provider.get();
                ((AtomicReference) holder.b).set(component);
                return;
            }
        }
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle bundle) {
        // The committed content goes to the view's receive-content listener; true when it took it.
        androidx.core.view.ContentInfoCompat payload = new androidx.core.view.ContentInfoCompat.Builder(new android.content.ClipData(inputContentInfoCompat.getDescription(), new android.content.ClipData.Item(inputContentInfoCompat.getContentUri())), androidx.core.view.ContentInfoCompat.SOURCE_INPUT_METHOD).setLinkUri(inputContentInfoCompat.getLinkUri()).setExtras(bundle).build();
        // performReceiveContent returns whatever was not consumed, so any result other than the
        // same object counts as handled, even when only part of it was taken.
        return androidx.core.view.ViewCompat.performReceiveContent((View) this.target, payload) != payload;
    }

    @Override
    public Task then(Object result) {
        // The incoming result is ignored; the continuation always yields an already completed task
        // holding the target.
        return Tasks.forResult((f_2) this.target);
    }

    /**
     * General constructor; kind must match the target's type for the methods that switch on it.
     */
    public SwitchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispatchEvent(HeightCallback callback) {
        // Kind 14 calls the observer directly when already on the main thread and posts otherwise;
        // other kinds always post, so even a main-thread caller sees the call on a later loop
        // turn.
        switch (this.kind) {
            case 14: {
                boolean isMainThread = ArchTaskExecutor.getInstance().isMainThread();
                Observer receiver = (Observer) this.target;
                if (isMainThread) {
                    receiver.onChanged(callback);
                    return;
                } else {
                    ArchTaskExecutor.getInstance().postToMainThread(() -> receiver.onChanged(callback));
                    return;
                }
            }
            default:
                ArchTaskExecutor.getInstance().postToMainThread(() -> ((AdsReadyListener) this.target).dispatchEvent(callback));
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            // Kind 8 reads rows of (count, transport name) from the grouped query run by execute
            // kind 5, and each count is passed to store.h with the MESSAGE_TOO_OLD reason.
            case 8: {
                Cursor cursor = (Cursor) obj;
                G3.i_2 store = (G3.i_2) this.target;
                store.getClass();
                while (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    store.h(count, C3.c.MESSAGE_TOO_OLD, cursor.getString(1));
                }
                return null;
            }
            case 23: {
                // Kind 23 returns its input unchanged.
                q config = (q) obj;
                ((X3.j_2) this.target).getClass();
                return config;
            }
            default:
                return e7.d1((e7) this.target, (y4_2) obj);
        }
    }

    @Override
    public void invoke(Object player) {
        switch (this.kind) {
            // Kind 9 reports the stored PlaybackException to each listener it is invoked for; any
            // other kind throws, naming the kind.
            case 9:
                ((Player.Listener) player).onPlayerError((PlaybackException) this.target);
                return;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }

    @Override
    public void c(com.android.billingclient.api.BillingResult billingResult, List purchases) {
        // Forwards purchase updates to the billing client kept as the target.
        BillingPayClient.onPurchasesUpdated((BillingPayClient) this.target, billingResult, purchases);
    }

    @Override
    public void invoke(Object player, FlagSet flags) {
        if (player != null) {
            throw new ClassCastException();
        }
        SparseArray eventTimes = ((L3.d) this.target).d;
        SparseArray eventTimesByFlag = new SparseArray<>(flags.size());
        // Each flag in the set is looked up in the target's event-time map; getClass throws
        // NullPointerException when a flag has no recorded time.
        for (int index = 0; index < flags.size(); index++) {
            int flag = flags.get(index);
            AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) eventTimes.get(flag);
            eventTime.getClass();
            eventTimesByFlag.append(flag, eventTime);
        }
        throw null;
    }

    @Override
    public long d(long timeUs) {
        FlacStreamMetadata seekMap = (FlacStreamMetadata) this.target;
        // Converts microseconds to a sample number at the sample rate, clamped to
        // 0..totalSamples-1; e.g. 1.5 s at 44100 gives 66150.
        return Util.constrainValue(timeUs * seekMap.sampleRate / 1000000L, 0L, seekMap.totalSamples - 1L);
    }

    @Override
    public Object execute() {
        Object target = this.target;
        // Every branch runs its queries inside one transaction and ends it in finally, so an
        // exception rolls back the work instead of leaving a half-applied change.
        switch (this.kind) {
            case 4: {
                G3.i_2 store = (G3.i_2) target;
                store.getClass();
                int defaultValue = C3.a_2.e;
                // The builder starts with an empty list, null fields and an empty string before
                // the row callback fills it.
                T5.s_2 builder = new T5.s_2(1, false);
                builder.c = null;
                builder.d_3 = new ArrayList<>();
                builder.e = null;
                builder.b_4 = "";
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.d();
                database.beginTransaction();
                C3.a_2 metrics;
                try {
                    // The cursor and a row callback sharing the map and builder go to G3.i_2.k,
                    // whose result is returned.
                    metrics = (C3.a_2) G3.i_2.k(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new Ba.a_2(store, map, builder, 4));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return metrics;
            }
            case 5: {
                G3.i_2 store = (G3.i_2) target;
                // Rows stamped before this cutoff count as expired.
                long cutoff = store.b.e() - store.d.d;
                SQLiteDatabase database = store.d();
                database.beginTransaction();
                int deleted;
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // The per-transport counts are taken before the delete, so they describe
                    // exactly the rows removed; run after it they would find nothing.
                    G3.i_2.k(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args), new SwitchingCallback(store, 8));
                    deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Returns the number of deleted event rows.
                return deleted;
            }
            case 6: {
                G3.i_2 store = (G3.i_2) ((F3.k_2) target).i;
                SQLiteDatabase database = store.d();
                database.beginTransaction();
                try {
                    // The dropped-event table is cleared and the last upload time is stamped in
                    // the same transaction, so both happen or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    StringBuilder query = new StringBuilder("UPDATE global_log_event_state SET last_metrics_upload_ms=");
                    query.append(store.b.e());
                    database.compileStatement(query.toString()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                F3.m_2 uploader = (F3.m_2) target;
                SQLiteDatabase database = ((G3.i_2) uploader.b).d();
                database.beginTransaction();
                List list;
                try {
                    // Only transport contexts that still have at least one event are selected; the
                    // join with DISTINCT lists each context once.
                    list = (List) G3.i_2.k(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new l_2(15));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // The per-context calls are made after the transaction has ended, so they do not
                // run while the database is in a transaction.
                for (z3.o_2 transportContext : (List<z3.o_2>) list) {
                    uploader.c.a(transportContext, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public int g(Object codecInfo) {
        Format format = (Format) this.target;
        com.google.android.exoplayer2.mediacodec.MediaCodecInfo decoderInfo = (com.google.android.exoplayer2.mediacodec.MediaCodecInfo) codecInfo;
        // Returns 1 when the decoder supports the format, 0 when it does not, and -1 when the
        // support query throws.
        int score = -1;
        try {
            score = decoderInfo.isFormatSupported(format) ? 1 : 0;
        } catch (com.google.android.exoplayer2.mediacodec.MediaCodecUtil.DecoderQueryException ignored) {
        }
        return score;
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 19:
                // Kind 19 passes the stored intent to B_2.a, kind 20 completes D's task with null,
                // and any other kind cancels the scheduled future.
                B_2.a((Intent) this.target);
                return;
            case 20:
                ((D) this.target).b.trySetResult(null);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        ((Function2) this.target).invoke(requestKey, bundle);
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 17:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                y subscriber = (y) obj;
                // Only when both checks pass is the subscriber's flag read.
                if (firebaseMessaging.e.h() && subscriber.h.a() != null) {
                    boolean syncScheduled;
                    // The flag is read while holding the subscriber's monitor, and g is called
                    // with 0 only when the flag is false.
                    synchronized (subscriber) {
                        syncScheduled = subscriber.g;
                    }
                    if (!syncScheduled) {
                        subscriber.g(0L);
                    }
                }
                break;
            default:
                // Other kinds hand the app set ID result to the X7.b_2 target.
                X7.b_2.b((X7.b_2) this.target, (AppSetIdInfo) obj);
                break;
        }
    }

    @Override
    public Object then(Task task) throws Exception {
        ((P) this.target).getClass();
        // getResult with IOException.class rethrows a task failure of that type directly instead
        // of wrapping it.
        Bundle result = (Bundle) ((Task<?>) task).getResult(IOException.class);
        if (result == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // A registration_id is preferred; without one, the unregistered value is returned instead;
        // with neither, an error of "RST" becomes INSTANCE_ID_RESET, any other error text becomes
        // the exception message, and no error at all means SERVICE_NOT_AVAILABLE.
        String token = result.getString("registration_id");
        if (token == null) {
            token = result.getString("unregistered");
            if (token == null) {
                String error = result.getString("error");
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                result.toString();
                new Throwable();
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return token;
    }

    public SwitchingCallback(L3.d analyticsCollector, Player player) {
        // Fixes kind 13 with the collector as target.
        this.kind = 13;
        this.target = analyticsCollector;
    }

    public SwitchingCallback(AnalyticsListener.EventTime eventTime, List list) {
        // Fixes kind 12 with the list as target.
        this.kind = 12;
        this.target = list;
    }
}
