/*
 * A coroutine body that runs two client queries one after the other and merges their results. The
 * in-app list is kept in a field between the two steps, because the second query may suspend and
 * only the subscription list arrives on resume. The label marks the next step: 0 starts the in-app
 * query, 1 resumes with its list, and 2 resumes with the subscription list.
 */
package app.billing.pay;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Queries the owned in-app purchases, then the subscriptions, and returns them all. */
public final class QueryPurchasesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingPayClient client;
    /**
     * Holds the first query's result across any suspension of the second; allPurchases reads it.
     */
    public List<Purchase> inAppPurchases;
    public int label;

    public QueryPurchasesJob(BillingPayClient client, Continuation<? super QueryPurchasesJob> completion) {
        super(2, (Continuation<Object>) (Continuation) completion);
        this.client = client;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new QueryPurchasesJob(this.client, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((QueryPurchasesJob) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that a suspended in-app query resumes in case 1, which
                // falls through to the subscription query.
                this.label = 1;
                result = BillingPayClient.queryInAppPurchases(this.client, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                // On this resume the result is the subscription list; the in-app list was stored
                // before suspending.
                return allPurchases((List<Purchase>) result);
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached both when the in-app query returned at once and after resuming from case 1.
        this.inAppPurchases = (List<Purchase>) result;
        this.label = 2;
        result = BillingPayClient.querySubsPurchases(this.client, this);
        if (result == suspended) {
            return suspended;
        }
        return allPurchases((List<Purchase>) result);
    }

    /**
     * Builds a new list with the in-app purchases first, then the subscriptions. A null source
     * counts as empty, so two nulls give an empty list, never null. Duplicates between the two
     * lists are kept.
     */
    private List<Purchase> allPurchases(List<Purchase> subscriptions) {
        ArrayList<Purchase> purchases = new ArrayList<>();
        if (this.inAppPurchases != null) {
            purchases.addAll(this.inAppPurchases);
        }
        if (subscriptions != null) {
            purchases.addAll(subscriptions);
        }
        return purchases;
    }
}
