package app.web.fragment;

import kotlinx.coroutines.CoroutineScope;

import com.lanvedor.web.dual.app.scanner.ui.fragment.WebFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of the web page's refresh button (WebClickListener type 3): reloads the page on
 * the main thread while the fragment still has its view.
 */
public final class RefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebFragment fragment;

    public RefreshTask(final WebFragment fragment, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new RefreshTask(this.fragment, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((RefreshTask) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        if (this.fragment.getView() != null) {
            this.fragment.refresh();
        }
        return Unit.INSTANCE;
    }
}
