/*
 * Implements CoroutineScope with a supervisor job on the IO dispatcher, so one failing billing
 * coroutine does not cancel the others; the error handler is added to that context on each read.
 * processPurchases fetches product details through payClient and caches them in
 * VipChecker.vipCache. startRefresh launches RefreshJob to query owned purchases again. Both do
 * nothing while payClient is null, so it must be assigned before either has any effect.
 * ProcessContinuation carries the locals of processPurchases across a suspension.
 */
package app.billing6;

import app.billing.pay.BillingPayClient;
import app.billing.purchase.PurchaseRepository;
import app.billing2.PurchaseManager;
import app.billing3.PurchaseVerifier;
import app.billing3.VipChecker;
import app.vip.ListenerRegistry;
import app.vip.VipManager;

import com.android.billingclient.api.ProductDetails;

import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The app's billing: the store client, the products and their details, the purchase records and
 * the VIP state. The start sets it up once (ready) and launches its init in its own scope.
 */
public final class BillingManager implements CoroutineScope {
    /** Guards the setup. */
    public static final Object LOCK = new Object();
    public static final String LOG_TAG_PLACEHOLDER = "VIP state asked before the billing setup";

    /** The listener that the start hands in for purchase events. */
    public Object purchaseListener;
    /** Handles the uncaught errors of the billing coroutines. */
    public CoroutineExceptionHandler billingClient;
    /**
     * Set once setup has finished; AppStateHolder.restorePurchases checks it before it calls
     * startRefresh.
     */
    public boolean ready;
    public PurchaseManager stateHolder;
    public BillingPayClient payClient;
    public PurchaseVerifier purchaseVerifier;
    public PurchaseRepository repository;
    /**
     * The registry is created only when the Lazy is first read.
     */
    public final Lazy<ListenerRegistry<Boolean>> registryLazy = LazyKt.lazy(ListenerRegistry::new);
    public VipManager vipManager;

    private final PurchaseStore purchaseStore = new PurchaseStore();
    /**
     * Built once. getCoroutineContext adds the current handler on every read, so a handler
     * assigned later still applies to coroutines launched after that.
     */
    private final CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO());

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext.plus(handlerContext());
    }

    /** The error handler as a context element, or the empty context before the start sets one. */
    public CoroutineContext handlerContext() {
        CoroutineExceptionHandler handler = this.billingClient;
        // Until a handler is assigned, uncaught errors follow the default coroutine handling.
        return handler != null ? handler : EmptyCoroutineContext.INSTANCE;
    }

    public PurchaseStore getPurchaseStore() {
        return purchaseStore;
    }

    /** Queries the owned purchases again, in the background. */
    public void startRefresh() {
        // The Job that launch returns is dropped, and this call returns before the query runs.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshJob(this, null));
    }

    /** Asks the store for the details of these products of this type and caches them by product id in VipChecker. */
    public Object processPurchases(List<String> productIds, String productType, Continuation<? super Unit> completion) {
        ProcessContinuation continuation;
        // The high bit of label marks a continuation re-entering through its own invokeSuspend;
        // that bit is cleared here and the saved state is reused. Any other continuation,
        // including a fresh caller's, is wrapped in a new ProcessContinuation.
        if (completion instanceof ProcessContinuation && (((ProcessContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (ProcessContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new ProcessContinuation(completion);
        }
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (continuation.label == 0) {
            ResultKt.throwOnFailure(result);
            BillingPayClient client = this.payClient;
            // Without a client there is nothing to query, and the call completes at once with no
            // change to the cache.
            if (client == null) {
                return Unit.INSTANCE;
            }
            // Saved so that invokeSuspend can call back into processPurchases with the same
            // arguments after resuming.
            continuation.productIds = productIds;
            continuation.productType = productType;
            continuation.label = 1;
            result = client.queryProductDetails(productIds, productType, continuation);
            if (result == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        List<?> details = (List<?>) result;
        // A null details result leaves the cache as it was. Each product replaces any earlier
        // entry under the same productId with a one-element list.
        if (details != null) {
            // Locks on the cache object itself, so other code that locks it sees all these puts as
            // one batch.
            synchronized (VipChecker.vipCache) {
                for (Object item : details) {
                    ProductDetails product = (ProductDetails) item;
                    VipChecker.vipCache.put(product.productId, Collections.singletonList(product));
                }
            }
        }
        return Unit.INSTANCE;
    }

    private final class ProcessContinuation extends ContinuationImpl {
        Object result;
        int label;
        List<String> productIds;
        String productType;

        ProcessContinuation(Continuation<?> completion) {
            super((Continuation<Object>) completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            this.result = result;
            // Sets the high bit so that the re-entry in processPurchases recognises this
            // continuation and resumes at label 1 instead of starting over.
            this.label |= Integer.MIN_VALUE;
            return processPurchases(productIds, productType, this);
        }
    }

    /** Queries the owned purchases; the client sends what it finds on to the purchase records. */
    static final class RefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
        final BillingManager manager;
        int label;

        RefreshJob(BillingManager manager, Continuation<? super RefreshJob> completion) {
            super(2, (Continuation<Object>) (Continuation) completion);
            this.manager = manager;
        }

        @Override
        public Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation) new RefreshJob(manager, (Continuation) completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((RefreshJob) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                BillingPayClient client = manager.payClient;
                // As in processPurchases, a missing client ends the job without any query.
                if (client == null) {
                    return Unit.INSTANCE;
                }
                label = 1;
                // The query's result is discarded; the job always ends with Unit.
                if (client.queryPurchasesAsync(this) == suspended) {
                    return suspended;
                }
            } else {
                ResultKt.throwOnFailure(result);
            }
            return Unit.INSTANCE;
        }
    }
}
