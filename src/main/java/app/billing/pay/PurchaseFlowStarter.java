package app.billing.pay;

import E9.Function2;

import Q9.CoroutineScope;

import T9.B_2;
import T9.Flow;

import app.billing.PurchaseRecord;

import app.billing6.BillingManager;

import r9.Unit;

import strings.ByteStringDecoder;

import util.StringAppender;

import coroutines.context.Continuation;

import app.coroutine.CoroutineSingletons;

import x9.DebugMetadata;
import x9.SuspendLambda;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7$1", f = "BillingPayManagerProxy.kt", l = 189, m = "invokeSuspend")
public final class PurchaseFlowStarter extends SuspendLambda implements Function2 {
    public final BillingManager manager;
    public int label;

    public PurchaseFlowStarter(BillingManager billingManager, Continuation<? super PurchaseFlowStarter> continuation) {
        super(2, continuation);
        this.manager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            B1.e.t(obj);
            BillingPayClient billingPayClient = this.manager.flowHandler;
            if (billingPayClient == null) {
                StringAppender.throwUninitialized(BillingStrings.helper, new byte[]{}, new byte[]{});
                throw null;
            }
            Flow<PurchaseRecord> flow = billingPayClient.purchaseUpdates;
            PurchaseUpdateCollector collector = new PurchaseUpdateCollector<>(this.manager);
            this.label = 1;
            if (flow.collect(new B_2(collector, 2), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            B1.e.t(obj);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new PurchaseFlowStarter(this.manager, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new PurchaseFlowStarter(this.manager, continuation).invokeSuspend(Unit.INSTANCE);
    }
}
