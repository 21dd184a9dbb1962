/*
 * Collects the pay client's purchase update flow with nulls filtered out, handing each record to a
 * PurchaseUpdateCollector bound to the same manager. The coroutine suspends once, for the whole
 * collection, and returns Unit only when collection ends.
 */
package app.billing.pay;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;

import app.billing.PurchaseRecord;

import app.billing6.BillingManager;

import kotlin.Unit;

import strings.ByteStringDecoder;

import kotlinx.coroutines.flow.FlowKt;

import util.StringAppender;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7$1", f = "BillingPayManagerProxy.kt", l = 189, m = "invokeSuspend")
public final class PurchaseFlowStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager manager;
    /**
     * 0 before collection starts, 1 after collect has returned; any other value throws
     * IllegalStateException.
     */
    public int label;

    public PurchaseFlowStarter(BillingManager billingManager, Continuation<? super PurchaseFlowStarter> continuation) {
        super(2, (Continuation) continuation);
        this.manager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            BillingPayClient billingPayClient = this.manager.payClient;
            // Collection cannot start without a pay client; throw null keeps control from passing
            // this point.
            if (billingPayClient == null) {
                StringAppender.throwUninitialized(BillingStrings.helper, new byte[]{}, new byte[]{});
                throw null;
            }
            Flow<PurchaseRecord> flow = billingPayClient.purchaseUpdates;
            PurchaseUpdateCollector collector = new PurchaseUpdateCollector<>(this.manager);
            this.label = 1;
            // filterNotNull drops null records, so the collector never receives null; collect
            // returns COROUTINE_SUSPENDED while the flow is still running.
            if (FlowKt.filterNotNull(flow).collect(collector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }

    /**
     * The receiver scope is not stored because this block never reads it.
     */
    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new PurchaseFlowStarter(this.manager, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new PurchaseFlowStarter(this.manager, continuation).invokeSuspend(Unit.INSTANCE);
    }
}
