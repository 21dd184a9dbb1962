/*
 * A coroutine body that redraws the KaomojiFragment's list: create binds a fresh copy to a
 * continuation, invoke runs that copy at once with Unit, and invokeSuspend notifies the adapter
 * without ever suspending.
 */
package app.web.fragment;

import kotlinx.coroutines.CoroutineScope;

import com.lanvedor.web.dual.app.scanner.ui.fragment.KaomojiFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AdapterRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KaomojiFragment fragment;

    public AdapterRefreshTask(final KaomojiFragment fragment,
                              final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(final Object o,
                             final Continuation continuation) {
        // Only the fragment is carried over into the new copy; the scope argument is ignored.
        return new AdapterRefreshTask(this.fragment, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((AdapterRefreshTask) this.create(
                (CoroutineScope) o, (Continuation) o2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in on resumption is a failure.
        ResultKt.throwOnFailure(o);

        // getView is null once the fragment's view is gone, so the adapter is notified only while
        // there is a view to redraw.
        if (this.fragment.getView() != null) {
            this.fragment.adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
