/*
 * Multipurpose callback whose owner, arg and extra slots are cast in each method to whatever the
 * operation selected by kind needs. In apply, kind 2 writes one event with its context, payload
 * chunks and metadata into SQLite; kind 3 reads event rows back and reassembles chunked payloads;
 * any other kind builds dropped-event and storage metrics. execute hands a kind-2 instance to
 * store.f. The remaining callbacks do different jobs: one launches a Play review flow, one
 * compares fetched and active config results, one opens a realtime HTTP connection, and one
 * persists a messaging token. Each method relies on the caller having passed objects of the
 * matching types; otherwise the casts throw ClassCastException.
 */
package app.media;

import C3.d;
import C3.e;

import Fa.P;

import G3.f_2;
import G3.g_2;
import G3.i_2;

import T5.s_2;
import T5.t;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.applovin.impl.d2;
import com.applovin.impl.j2_2;
import com.applovin.impl.j4_2;
import com.applovin.impl.k2_2;
import com.applovin.impl.l_2;
import com.applovin.impl.m_2;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.sdk.j_2;
import com.applovin.impl.u2_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.messaging.FirebaseMessaging;

import app.concurrent.EventAction;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import z3.h_2;

/**
 * Callback shared by several database, task and mediation operations;
 * {@link #kind} selects which one a method runs.
 */
public final class StoreTask
        implements OnCompleteListener,
        H3.b_2,
        g_2,
        SuccessContinuation,
        Continuation,
        k2_2.a_2,
        j4_2.a_2 {

    /**
     * Selects the branch in apply, then(Task), a(d2, j2_2) and a(Object). execute, onComplete and
     * then(Object) ignore it.
     */
    public final int kind;

    /**
     * The meaning of owner, arg and extra depends on method and kind. For apply kind 2, owner is
     * the store, arg the event and extra its context, which matches the order execute passes them
     * in.
     */
    public final Object owner;

    public final Object arg;

    public final Object extra;

    public StoreTask(Object owner, Object arg, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
        this.extra = extra;
    }

    /**
     * Kind 8 forwards to l_2.c with arg and extra cast to the two SDK-side types. Every other kind
     * forwards to m_2.a with arg as a List.
     */
    @Override
    public void a(d2 info, j2_2 response) {
        switch (kind) {
            case 8: {
                j_2 sdk = (j_2) arg;
                com.applovin.impl.j_2 adapter = (com.applovin.impl.j_2) extra;
                l_2.c((l_2) owner, sdk, adapter, info, response);
                return;
            }
            default: {
                List items = (List) arg;
                j_2 sdk = (j_2) extra;
                m_2.a((m_2) owner, items, sdk, info, response);
                return;
            }
        }
    }

    /**
     * The argument is a SQLiteDatabase for kind 2 and a Cursor for every other kind.
     */
    @Override
    public Object apply(Object value) {
        C3.c cacheFull = C3.c.CACHE_FULL;
        switch (kind) {
            case 2: {
                // stores one event, splitting large payloads into separate rows
                SQLiteDatabase database = (SQLiteDatabase) value;
                i_2 store = (i_2) owner;
                // Current database size is page_count times page_size. For example, 1000 pages of
                // 4096 bytes gives 4,096,000 bytes, which is compared with config.a.
                long pageCount = store.d().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long dbSize = store.d().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                G3.a_2 config = store.d;
                long maxSize = config.a;
                h_2 event = (h_2) arg;
                String transportName = event.a;
                Long rowId;
                // Once the size reaches the limit, nothing is written. store.h is called with
                // count 1, CACHE_FULL and this transport name, and -1 is returned as the row id.
                if (dbSize >= maxSize) {
                    store.h(1L, cacheFull, transportName);
                    rowId = -1L;
                } else {
                    z3.i_2 context = (z3.i_2) extra;
                    // Reuses the context row that i_2.e finds. Otherwise it inserts a new
                    // transport_contexts row with next_request_ms 0, adding the extras as Base64
                    // only when they are non-null.
                    Long existingId = i_2.e(database, context);
                    long contextId;
                    if (existingId != null) {
                        contextId = existingId;
                    } else {
                        ContentValues contextValues = new ContentValues();
                        contextValues.put("backend_name", context.a);
                        contextValues.put("priority", Integer.valueOf(J3.a_2.a(context.c)));
                        contextValues.put("next_request_ms", Integer.valueOf(0));
                        byte[] extras = context.b;
                        if (extras != null) {
                            contextValues.put("extras", Base64.encodeToString(extras, 0));
                        }
                        contextId = database.insert("transport_contexts", null, contextValues);
                    }
                    z3.l_2 payload = event.c;
                    byte[] bytes = payload.b;
                    int maxBlobSize = config.e;
                    // Payloads up to config.e bytes are stored inline. A larger payload gets an
                    // empty payload column and is split into event_payloads rows.
                    boolean inline = bytes.length <= maxBlobSize;
                    ContentValues eventValues = new ContentValues();
                    eventValues.put("context_id", Long.valueOf(contextId));
                    eventValues.put("transport_name", transportName);
                    eventValues.put("timestamp_ms", Long.valueOf(event.d));
                    eventValues.put("uptime_ms", Long.valueOf(event.e));
                    eventValues.put("payload_encoding", payload.a.a);
                    eventValues.put("code", event.b);
                    eventValues.put("num_attempts", Integer.valueOf(0));
                    eventValues.put("inline", Boolean.valueOf(inline));
                    eventValues.put("payload", inline ? bytes : new byte[0]);
                    long eventId = database.insert("events", null, eventValues);
                    if (!inline) {
                        // For example, a 2500-byte payload with a 1000-byte limit gives ceil(2.5)
                        // = 3 chunks. They cover bytes 0-999, 1000-1999 and 2000-2499, with
                        // sequence_num 1, 2 and 3; Math.min keeps the last chunk short.
                        int chunkCount = (int) Math.ceil((double) bytes.length / maxBlobSize);
                        for (int chunk = 1; chunk <= chunkCount; chunk++) {
                            byte[] chunkBytes = Arrays.copyOfRange(bytes, (chunk - 1) * maxBlobSize, Math.min(chunk * maxBlobSize, bytes.length));
                            ContentValues chunkValues = new ContentValues();
                            chunkValues.put("event_id", Long.valueOf(eventId));
                            chunkValues.put("sequence_num", Integer.valueOf(chunk));
                            chunkValues.put("bytes", chunkBytes);
                            database.insert("event_payloads", null, chunkValues);
                        }
                    }
                    // Each entry of event.f becomes its own event_metadata row tied to eventId. An
                    // empty map adds no rows.
                    for (Iterator iterator = Collections.unmodifiableMap(event.f).entrySet().iterator(); iterator.hasNext();) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", Long.valueOf(eventId));
                        metadataValues.put("name", (String) entry.getKey());
                        metadataValues.put("value", (String) entry.getValue());
                        database.insert("event_metadata", null, metadataValues);
                    }
                    rowId = eventId;
                }
                // SQLiteDatabase.insert also returns -1 when the events insert fails, so callers
                // see the same value as in the cache-full case.
                return rowId;
            }
            case 3: {
                // reads stored events, joining non-inline payload chunks
                Cursor cursor = (Cursor) value;
                i_2 store = (i_2) owner;
                // Columns are read by position: 0 id, 1 transport name, 2 and 3 two long values, 4
                // encoding, 5 inline payload, 6 code and 7 inline flag. The query that produced
                // the cursor must select them in this order.
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    P builder = new P();
                    builder.f = new HashMap<>();
                    String transportName = cursor.getString(1);
                    // A null transport name throws before the builder is finished, so the
                    // remaining rows are not read.
                    if (transportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    builder.a = transportName;
                    builder.d_3 = cursor.getLong(2);
                    builder.e = cursor.getLong(3);
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // A null encoding column falls back to the shared default i_2.f.
                        w3.b_2 encoding = encodingName == null ? i_2.f : new w3.b_2(encodingName);
                        byte[] blob = cursor.getBlob(5);
                        builder.c = new z3.l_2(encoding, blob);
                    } else {
                        String encodingName = cursor.getString(4);
                        w3.b_2 encoding = encodingName == null ? i_2.f : new w3.b_2(encodingName);
                        // Chunks are fetched ordered by sequence_num so that concatenating them
                        // restores the original byte order.
                        Cursor payloadCursor = store.d()
                                .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                        byte[] payload;
                        try {
                            ArrayList chunks = new ArrayList<>();
                            int totalLength = 0;
                            // Two passes are used: the first sums the chunk lengths to size the
                            // array, and the second copies each chunk at a running offset. Chunks
                            // of 1000, 1000 and 500 bytes give a 2500-byte array filled at offsets
                            // 0, 1000 and 2000.
                            while (payloadCursor.moveToNext()) {
                                byte[] blob = payloadCursor.getBlob(0);
                                chunks.add(blob);
                                totalLength += blob.length;
                            }
                            payload = new byte[totalLength];
                            int offset = 0;
                            for (int index = 0; index < chunks.size(); index++) {
                                byte[] chunk = (byte[]) chunks.get(index);
                                System.arraycopy(chunk, 0, payload, offset, chunk.length);
                                offset += chunk.length;
                            }
                        } finally {
                            // The chunk cursor is closed even if reading or copying throws.
                            payloadCursor.close();
                        }
                        builder.c = new z3.l_2(encoding, payload);
                    }
                    // The code is optional and stays unset on the builder when the column is SQL
                    // NULL.
                    if (!cursor.isNull(6)) {
                        builder.b = cursor.getInt(6);
                    }
                    h_2 event = builder.c();
                    z3.i_2 context = (z3.i_2) extra;
                    // Every rebuilt event is appended to the arg list with the same context from
                    // extra. The method itself returns null, so its result is only this side
                    // effect.
                    G3.b_2 persisted = new G3.b_2(eventId, context, event);
                    ((ArrayList) arg).add(persisted);
                }
                return null;
            }
            default: {
                // collects dropped-event counts and storage metrics
                Cursor cursor = (Cursor) value;
                i_2 store = (i_2) owner;
                HashMap droppedBySource = (HashMap) arg;
                while (cursor.moveToNext()) {
                    String logSource = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    C3.c reason = C3.c.REASON_UNKNOWN;
                    // Reason codes 1 to 6 map to named reasons. A code of 0 stays REASON_UNKNOWN
                    // without logging, and any other code also becomes REASON_UNKNOWN but is
                    // logged first.
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = C3.c.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = cacheFull;
                        } else if (reasonCode == 3) {
                            reason = C3.c.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = C3.c.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = C3.c.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = C3.c.SERVER_ERROR;
                        } else {
                            b.a_2.l("SQLiteEventStore",
                                    "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                    reasonCode);
                        }
                    }
                    long droppedCount = cursor.getLong(2);
                    // The first row for a log source creates its list, and later rows for the same
                    // source append to it. Several reasons therefore collect under one key.
                    if (!droppedBySource.containsKey(logSource)) {
                        droppedBySource.put(logSource, new ArrayList<>());
                    }
                    ((List) droppedBySource.get(logSource)).add(new d(droppedCount, reason));
                }
                s_2 metricsBuilder = (s_2) extra;
                Iterator iterator = droppedBySource.entrySet().iterator();
                // Each source becomes one e entry holding an unmodifiable view of its list,
                // appended to metricsBuilder.d_3. HashMap iteration order means the sources are in
                // no fixed order.
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    int sourceMetricsState = e.c;
                    new ArrayList<>();
                    String key = (String) entry.getKey();
                    List list = Collections.unmodifiableList((List) entry.getValue());
                    e sourceMetrics = new e(key, list);
                    ((ArrayList) metricsBuilder.d_3).add(sourceMetrics);
                }
                long now = store.b.e();
                SQLiteDatabase database = store.d();
                // The query and its conversion by i_2.k run in a transaction. It is marked
                // successful only if i_2.k returns, and it is always ended in finally.
                database.beginTransaction();
                C3.g_2 globalMetrics;
                try {
                    globalMetrics = (C3.g_2) i_2.k(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            new String[0]), new f_2(now));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                metricsBuilder.c = globalMetrics;
                // Size is computed as in kind 2, but the limit comes from the static G3.a_2.f
                // instead of the store's own config field.
                long pageCount = store.d().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long dbSize = store.d().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                long maxSize = G3.a_2.f.a;
                C3.f_2 storageMetrics = new C3.f_2(dbSize, maxSize);
                metricsBuilder.e = new C3.b_2(storageMetrics);
                metricsBuilder.b_4 = (String) store.e.get();
                // The source list is wrapped unmodifiable, so the returned object cannot change
                // metricsBuilder.d_3 through it.
                return new C3.a_2((C3.g_2) metricsBuilder.c, Collections.unmodifiableList((ArrayList) metricsBuilder.d_3),
                        (C3.b_2) metricsBuilder.e, (String) metricsBuilder.b_4);
            }
        }
    }

    /**
     * Writes the event by passing store.f a kind-2 StoreTask built with owner, event and context
     * in the order apply expects. The returned Long is discarded, and uploader.a.a is then called
     * with the context, 1 and false.
     */
    @Override
    public Object execute() {
        E3.a_2 uploader = (E3.a_2) owner;
        i_2 store = (i_2) uploader.d;
        z3.i_2 context = (z3.i_2) arg;
        h_2 event = (h_2) extra;
        if (Log.isLoggable(b.a_2.s("SQLiteEventStore"), 3)) {
            new StringBuilder("Storing event with priority=").append(context.c);
        }
        ((Long) store.f(new StoreTask(store, event, context, 2))).longValue();
        uploader.a.a(context, 1, false);
        return null;
    }

    /**
     * When the task succeeds with a non-null ReviewInfo, this launches the review flow and
     * attaches an EventAction (kind 13) holding the callback to the launch task. If the ReviewInfo
     * is null or the task failed, onFinished is called directly.
     */
    @Override
    public void onComplete(Task task) {

        MediaHost mediaHost = (MediaHost) owner;
        ReviewCallback reviewCallback = (ReviewCallback) this.arg;

        if (task.isSuccessful()) {

            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();

            if (reviewInfo == null) {

                byte[] encoded = {96, -116, 87, 91, 48, 52, -22, -50, 116, -122, 1, 91, 38, 99, -51, -43, 126, -123};
                byte[] mask = {18, -23, 33, 50, 85, 67, -93, -96};
                int index = 0;
                int maskIndex = 0;
                while (index < 18) {
                    if (maskIndex >= 8) {
                        maskIndex = 0;
                    }
                    encoded[index] ^= mask[maskIndex];
                    index++;
                    maskIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(encoded, charset);

                reviewCallback.onFinished();
                return;
            }

            Activity activity = (Activity) extra;
            ReviewManager holder = (ReviewManager) mediaHost.holder;

            holder.launchReviewFlow(activity, reviewInfo)
                    .addOnCompleteListener(
                            new EventAction(
                                    reviewCallback,
                                    13
                            )
                    );

        } else {

            byte[] encoded = {-128, 51, 35, -34, 66, -3, -49, -27, -112, 47, 58, -33, 95};
            byte[] mask = {-11, 93, 72, -80, 45, -118, -95, -59};
            int index = 0;
            int maskIndex = 0;
            while (index < 13) {
                if (maskIndex >= 8) {
                    maskIndex = 0;
                }
                encoded[index] ^= mask[maskIndex];
                index++;
                maskIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);

            Exception exception = task.getException();

            if (exception instanceof ReviewException) {

                ReviewException reviewException = (ReviewException) task.getException();
                reviewException.getErrorCode();
                reviewException.getMessage();

            }

            reviewCallback.onFinished();

        }

    }

    @Override
    public Object then(Task task) {
        switch (kind) {
            case 6: {
                W5.b_2 remoteConfig = (W5.b_2) owner;
                Task fetchedTask = (Task) arg;
                Task result;
                // Returns FALSE and writes nothing when the fetch task failed or produced no
                // result. It also returns FALSE when fetched.c equals the active result's c.
                if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
                    X5.d fetched = (X5.d) fetchedTask.getResult();
                    Task activeTask = (Task) extra;
                    if (activeTask.isSuccessful()) {
                        X5.d active = (X5.d) activeTask.getResult();
                        // A failed active task or a null active result does not block activation,
                        // so the fetched result is written.
                        if (active != null && fetched.c.equals(active.c)) {
                            return Tasks.forResult(Boolean.FALSE);
                        }
                    }
                    X5.c activatedCache = remoteConfig.e;
                    P7.g_2 putCall = new P7.g_2(2, activatedCache, fetched);
                    Executor executor = activatedCache.a;
                    // fetched is written into remoteConfig.e on that cache's executor, and F3.i_2
                    // is chained on success. W5.a_2 then runs on remoteConfig.c to produce the
                    // final task.
                    Task putTask = Tasks.call(executor, putCall).onSuccessTask(executor, new F3.i_2(8, activatedCache, fetched));
                    W5.a_2 onActivated = new W5.a_2(remoteConfig);
                    result = putTask.continueWith(remoteConfig.c, onActivated);
                } else {
                    result = Tasks.forResult(Boolean.FALSE);
                }
                return result;
            }
            default: {
                X5.l_2 realtimeClient = (X5.l_2) owner;
                Task tokenTask = (Task) arg;
                Task result;
                // The token task is checked before the ID task. Whichever fails first is wrapped
                // in W5.c with a message naming that step, and the result is a failed task rather
                // than a thrown exception.
                if (!tokenTask.isSuccessful()) {
                    result = Tasks.forException(new W5.c("Firebase Installations failed to get installation auth token for config update listener connection.",
                            tokenTask.getException()));
                } else {
                    Task idTask = (Task) extra;
                    if (!idTask.isSuccessful()) {
                        result = Tasks.forException(new W5.c("Firebase Installations failed to get installation ID for config update listener connection.",
                                idTask.getException()));
                    } else {
                        URL url = null;
                        HttpURLConnection connection;
                        try {
                            try {
                                url = new URL(realtimeClient.c(realtimeClient.l));
                            } catch (MalformedURLException ignored) {
                                // url stays null
                            }
                            // An IOException from opening the connection or from realtimeClient.j
                            // becomes a failed task wrapped in W5.c.
                            connection = (HttpURLConnection) url.openConnection();
                            String token = ((N5.a_2) tokenTask.getResult()).a;
                            realtimeClient.j(connection, (String) idTask.getResult(), token);
                        } catch (IOException exception) {
                            return Tasks.forException(new W5.c("Failed to open HTTP stream connection", exception));
                        }
                        result = Tasks.forResult(connection);
                    }
                }
                return result;
            }
        }
    }

    @Override
    public void a(Object value) {
        // Kind 10 hands the signal string to MediationServiceImpl.e with arg and extra. Every
        // other kind hands it to MediationServiceImpl.d with its own argument types.
        switch (kind) {
            case 10: {
                j4_2 adapterInfo = (j4_2) extra;
                String signal = (String) value;
                com.applovin.impl.mediation.g_2 adapter = (com.applovin.impl.mediation.g_2) arg;
                MediationServiceImpl.e((MediationServiceImpl) owner, adapter, adapterInfo, signal);
                return;
            }
            default: {
                com.applovin.impl.mediation.ads.a_2.a_3 listener = (com.applovin.impl.mediation.ads.a_2.a_3) extra;
                String signal = (String) value;
                MediationServiceImpl.d((MediationServiceImpl) owner, (u2_2) arg, listener, signal);
                return;
            }
        }
    }

    @Override
    public Task then(Object value) {
        FirebaseMessaging messaging = (FirebaseMessaging) owner;
        String scope = (String) arg;
        t cachedToken = (t) extra;
        String token = (String) value;
        a9.c store = FirebaseMessaging.c(messaging.b);
        p5.f_2 app = messaging.a;
        app.a();
        // subtype is empty for the app named [DEFAULT] and otherwise comes from app.f(). It
        // prefixes the preferences key subtype|T|scope|*.
        String subtype = "[DEFAULT]".equals(app.b) ? "" : app.f();
        String appVersion = messaging.i.a();
        // Builds JSON with token, appVersion and the current time, and writes it while holding the
        // store's lock. commit() writes synchronously before the lock is released.
        synchronized (store) {
            long currentTimeMillis = System.currentTimeMillis();
            int tokenState = t.e;
            String json;
            try {
                JSONObject object = new JSONObject();
                object.put("token", token);
                object.put("appVersion", appVersion);
                object.put("timestamp", currentTimeMillis);
                json = object.toString();
            } catch (JSONException exception) {
                exception.toString();
                json = null;
            }
            if (json != null) {
                SharedPreferences.Editor editor = ((SharedPreferences) store.a).edit();
                editor.putString(subtype + "|T|" + scope + "|*", json);
                editor.commit();
            }
        }
        // A NEW_TOKEN intent carrying the token goes to T5.j_2 only when the app is [DEFAULT] and
        // the token differs from the cached one or none is cached.
        if (cachedToken == null || !token.equals(cachedToken.a)) {
            p5.f_2 defaultApp = messaging.a;
            defaultApp.a();
            if ("[DEFAULT]".equals(defaultApp.b)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    defaultApp.a();
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new T5.j_2(messaging.b).b(intent);
            }
        }
        // Every path ends by returning the new token as an already-completed task.
        return Tasks.forResult(token);
    }
}
