/*
 * A coroutine body that runs once for each purchase-flow result. It returns at once unless
 * billingResult.a is 0 and the purchase list is non-empty. Otherwise it reports prices through the
 * client and then waits on the client's purchase query. The label field records where to resume: 0
 * before the query and 1 after it.
 */
package app.billing.pay;

import app.billing2.PurchaseUtils;

import com.android.billingclient.api.BillingResult;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Handles the end of a purchase flow: when it ended with purchases, reports the price of what was
 * bought and queries the owned purchases again, which verifies, acknowledges and records them.
 */
public final class PurchasesUpdatedJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingPayClient client;
    public final BillingResult billingResult;
    public final List purchases;
    public int label;

    /**
     * The arity 2 handed to the superclass matches Function2. The three values are kept so that
     * create can build a fresh copy for each launch.
     */
    public PurchasesUpdatedJob(BillingPayClient client, BillingResult billingResult, List purchases, Continuation<? super PurchasesUpdatedJob> completion) {
        super(2, (Continuation<Object>) (Continuation) completion);
        this.client = client;
        this.billingResult = billingResult;
        this.purchases = purchases;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new PurchasesUpdatedJob(this.client, this.billingResult, this.purchases, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Builds a new instance bound to the caller's continuation and starts it at label 0, so
        // each launch has its own resume state.
        return ((PurchasesUpdatedJob) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Any one of the three conditions ends the job after only a debug log. For
                // example, a of 0 with an empty purchase list still skips both the price report
                // and the query.
                if (this.billingResult.a != 0 || this.purchases == null || this.purchases.isEmpty()) {
                    PurchaseUtils.getLogger().debug("purchases updated: " + this.billingResult);
                    return Unit.INSTANCE;
                }
                this.client.reportPrice(this.client.getApplication(), BillingPayClient.accessPriceInfo(this.client));
                // The label is set before the call so that, if the query suspends, the resumed
                // call lands in case 1 and does not repeat the price report.
                this.label = 1;
                if (this.client.queryPurchasesAsync(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any label other than 0 or 1 means invokeSuspend was resumed without a matching
                // start.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
