package app.coroutine;

import coroutines.context.d;
import coroutines.context.i_2;

public final class SuspendFunctionWrapper extends x9.c
{
    @Override
    public Object invokeSuspend(final Object o) {
        B1.e.t(o);
        return o;
    }

    public SuspendFunctionWrapper(final d continuation, final i_2 context) {
        super(continuation, context);
    }
}
