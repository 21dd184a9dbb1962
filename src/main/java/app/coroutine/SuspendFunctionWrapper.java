/*
 * Continuation built with an explicit CoroutineContext. invokeSuspend rethrows a failed Result
 * through throwOnFailure and otherwise returns the value unchanged.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFunctionWrapper extends ContinuationImpl
{
    @Override
    public Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        return o;
    }

    public SuspendFunctionWrapper(final Continuation continuation, final CoroutineContext context) {
        super(continuation, context);
    }
}
