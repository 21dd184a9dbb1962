/*
 * Continuation whose invokeSuspend rethrows a failed Result through ResultKt.throwOnFailure and
 * otherwise returns the incoming value unchanged.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.ResultKt;

public final class ResumeSuspendFunction extends ContinuationImpl
{
    @Override
    public Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        return o;
    }

    public ResumeSuspendFunction(final Continuation continuation) {
        super(continuation);
    }
}
