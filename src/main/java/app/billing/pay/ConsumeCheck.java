package app.billing.pay;

import coroutines.context.Continuation;
import app.billing6.AppStateHolder;
import app.coroutine.CoroutineSingletons;
import r9.Unit;
import x9.DebugMetadata;
import x9.SuspendLambda;
import E9.Function2;

import com.android.billingclient.api.Purchase;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {}, m = "invokeSuspend")
public final class ConsumeCheck extends SuspendLambda implements Function2 {
    public final Purchase purchase;

    public ConsumeCheck(Purchase purchase, Continuation<? super ConsumeCheck> continuation2) {
        super(2, continuation2);
        this.purchase = purchase;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new ConsumeCheck(this.purchase, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return new ConsumeCheck(this.purchase, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        B1.e.t(value);
        return new Integer(AppStateHolder.instance.getPurchaseStore().beginProcessing(this.purchase));
    }
}
