package app.billing.pay;

import E9.Function2;
import r9.Unit;
import app.billing6.AppStateHolder;
import coroutines.context.Continuation;
import app.coroutine.CoroutineSingletons;
import x9.DebugMetadata;
import x9.SuspendLambda;

import com.android.billingclient.api.Purchase;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {}, m = "invokeSuspend")
public final class AcknowledgeCheck extends SuspendLambda implements Function2 {
    public final Purchase purchase;

    public AcknowledgeCheck(Purchase purchase, Continuation<? super AcknowledgeCheck> continuation2) {
        super(2, continuation2);
        this.purchase = purchase;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new AcknowledgeCheck(this.purchase, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return new AcknowledgeCheck(this.purchase, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        B1.e.t(value);
        return new Integer(AppStateHolder.instance.getPurchaseStore().beginProcessing(this.purchase));
    }
}
