/*
 * A two-step coroutine body. It first asks the shared billing manager for the details of
 * VipChecker.premiumSkus as "subs" products, which fills VipChecker's cache. Once that call
 * returns or resumes, it invokes the listener if one was given. The label is 0 before the fetch
 * and 1 after it.
 */
package app.billing.pay;

import app.billing3.VipChecker;
import app.billing6.AppStateHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Loads the details of the premium subscriptions into VipChecker's cache, then tells the
 * listener.
 */
public final class SubDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> listener;
    public int label;

    public SubDataLoader(Function0<Unit> listener, Continuation<? super SubDataLoader> completion) {
        super(2, (Continuation<Object>) (Continuation) completion);
        this.listener = listener;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new SubDataLoader(listener, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SubDataLoader) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Set first so that a suspended fetch resumes in the else branch and goes straight to
            // the listener instead of fetching again.
            label = 1;
            if (AppStateHolder.instance.processPurchases(VipChecker.premiumSkus, "subs", this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        // A null listener is allowed; the load still runs and only the notification is skipped.
        if (listener != null) {
            listener.invoke();
        }
        return Unit.INSTANCE;
    }
}
