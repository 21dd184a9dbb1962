/*
 * A coroutine body whose result is the value of PermissionHelper.checkAllPermissions; invoke
 * creates a copy bound to the given continuation and runs invokeSuspend straight through with
 * Unit, with no suspension point.
 */
package app.web.fragment;

import kotlinx.coroutines.CoroutineScope;

import app.util.PermissionHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConsentStateTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public ConsentStateTask(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Always arity 2, matching the scope and continuation arguments of invoke, whatever arity
        // this instance was built with.
        return new ConsentStateTask(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((ConsentStateTask) create((CoroutineScope) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The helper's return value becomes the coroutine's result.
        return PermissionHelper.checkAllPermissions();
    }
}
