package filesaved;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The continuation of FileSavedViewModel.filterNonEmpty: the function ends on its withContext
 * call, so the list that the I/O block hands back goes on to the caller as it is.
 */
public final class MediaLoadContinuation extends ContinuationImpl {
    public MediaLoadContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // withContext is the last step, so its value goes back unchanged once a failure is
        // rethrown.
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }
}
