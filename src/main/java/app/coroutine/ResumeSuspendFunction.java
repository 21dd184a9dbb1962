package app.coroutine;

import coroutines.context.d;
import x9.g_2;

public final class ResumeSuspendFunction extends g_2
{
    @Override
    public Object invokeSuspend(final Object o) {
        B1.e.t(o);
        return o;
    }

    public ResumeSuspendFunction(final d continuation) {
        super(continuation);
    }
}
