/*
 * Coroutine body that looks up stored file data by name with a fixed type value of 4 and returns
 * FileDataQuery.findByFileNameAndType's result directly; it never suspends.
 */
package app.filemanager;

import app.db.FileDataQuery;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class FileNameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String fileName;

    public FileNameCoroutine(String str, Continuation continuation) {
        super(2, continuation);
        this.fileName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileNameCoroutine(this.fileName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a fresh copy tied to the caller's continuation, with Unit as the
        // resume value.
        return ((FileNameCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = this.fileName;
        // Throws if the captured name is null, before any query runs.
        Intrinsics.checkNotNullParameter(str, "fileName");
        return FileDataQuery.findByFileNameAndType(4, str);
    }
}
