package tasks;

import android.content.Intent;
import android.os.Bundle;

import com.lanvedor.web.dual.app.scanner.data.db.MonitoringRecord;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of a MainLitePalService start (on the IO dispatcher): the main process keeps the
 * web error-monitoring records in its LitePal database, so another process hands one over in the
 * start intent's extras (the record's five values) and this stores it as a new record, not yet
 * reported. An intent without extras stores nothing. create() copies only the intent.
 */
public final class ServiceCommandBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The sending process must use these names; a missing string extra is stored as an empty
     * string.
     */
    public static final String EXTRA_APP_VERSION = "appVersion";
    public static final String EXTRA_WEB_VERSION = "webVersion";
    public static final String EXTRA_JS_VERSION = "jsVersion";
    public static final String EXTRA_LOC = "loc";
    public static final String EXTRA_ERROR_OCCUR_TIME_MILLIS = "errorOccurTimeMillis";

    public final Intent intent;

    public ServiceCommandBlock(Intent intent, Continuation continuation) {
        super(2, continuation);
        this.intent = intent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh block that shares only the intent.
        return new ServiceCommandBlock(this.intent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every invoke builds a new block and runs it once.
        return ((ServiceCommandBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure that the coroutine was resumed with.
        ResultKt.throwOnFailure(obj);
        Bundle extras = this.intent.getExtras();
        // A start without extras, or with empty extras, stores nothing.
        if (extras == null || extras.isEmpty()) {
            return Unit.INSTANCE;
        }
        MonitoringRecord record = new MonitoringRecord();
        record.setAppVersion(extras.getString(EXTRA_APP_VERSION, ""));
        record.setWebVersion(extras.getString(EXTRA_WEB_VERSION, ""));
        record.setJsVersion(extras.getString(EXTRA_JS_VERSION, ""));
        record.setLoc(extras.getString(EXTRA_LOC, ""));
        // Without a time extra, the time of storing is used instead.
        record.setErrorOccurTimeMillis(extras.getLong(EXTRA_ERROR_OCCUR_TIME_MILLIS, System.currentTimeMillis()));
        // Every stored record starts as not yet reported, whatever the sender had.
        record.setStatus(MonitoringRecord.STATUS_INIT);
        record.save();
        return Unit.INSTANCE;
    }
}
