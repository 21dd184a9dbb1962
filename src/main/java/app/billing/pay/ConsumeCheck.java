/*
 * Runs the pre-consume step for ConsumePurchase on the IO dispatcher. It asks the shared purchase
 * store from AppStateHolder.instance to begin processing the purchase and returns the store's int
 * code boxed as an Integer. ConsumePurchase goes on to consume only when that code is 2.
 */
package app.billing.pay;

import kotlin.coroutines.Continuation;
import app.billing6.AppStateHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.android.billingclient.api.Purchase;
import kotlin.ResultKt;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {}, m = "invokeSuspend")
public final class ConsumeCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    // Copied by create and invoke into each new instance, so each run begins processing the same
    // purchase.
    public final Purchase purchase;

    public ConsumeCheck(Purchase purchase, Continuation<? super ConsumeCheck> continuation2) {
        super(2, (Continuation) continuation2);
        this.purchase = purchase;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new ConsumeCheck(this.purchase, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return new ConsumeCheck(this.purchase, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        return new Integer(AppStateHolder.instance.getPurchaseStore().beginProcessing(this.purchase));
    }
}
