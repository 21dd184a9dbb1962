/*
 * Runs the billing start-up sequence as a resumable coroutine. It connects the pay client, starts
 * a refresh, and processes purchases for the in-app SKU list and then for the full SKU list. Last,
 * it launches PurchaseFlowStarter on the default dispatcher to keep consuming purchase updates.
 * The label field records which suspending call to resume after. The scope field carries the
 * coroutine scope across each suspension, so the final launch runs in the scope the block was
 * started with, and each step runs only after the one before it has completed.
 */
package app.billing.pay;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.billing2.PurchaseManager;
import app.billing2.PurchaseUtils;

import app.billing6.BillingManager;

import java.util.List;

import kotlin.Unit;

import strings.ByteStringDecoder;

import util.StringAppender;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * A two-argument suspend block: the first argument is the CoroutineScope receiver and the second
 * the caller's continuation, both typed as Object to fit Function2.
 */
@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7", f = "BillingPayManagerProxy.kt", l = {174, 179, 183}, m = "invokeSuspend")
public final class BillingPayInitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager manager;
    // Holds the CoroutineScope between suspensions; create and invoke set it, and each step writes
    // it back before suspending because locals are lost whenever invokeSuspend returns early.
    public Object scope;
    // Resume point: 0 before starting, 1 after the connection call, 2 and 3 after the two purchase
    // processing calls; any other value throws IllegalStateException.
    public int label;

    public BillingPayInitContinuation(BillingManager manager, Continuation<? super BillingPayInitContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.manager = manager;
    }

    // Each call either returns COROUTINE_SUSPENDED with label already set, so the next call
    // resumes in the matching branch, or runs to the end and returns Unit.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Labels 2 and 3 resume after the first and second purchase processing step.
        allSkusProcessed: {
            inAppSkusProcessed: {
                if (i == 0) {
                    // throwOnFailure rethrows only when obj holds a failure; on the resumed
                    // branches it turns a failed suspended call into an exception that stops the
                    // sequence.
                    ResultKt.throwOnFailure(obj);
                    coroutineScope = (CoroutineScope) this.scope;
                    BillingPayClient billingPayClient = this.manager.payClient;
                    // Without a pay client the sequence stops here; throw null keeps control from
                    // ever passing this point even if the helper call returns.
                    if (billingPayClient == null) {
                        StringAppender.throwUninitialized(BillingStrings.helper, new byte[]{}, new byte[]{});
                        throw null;
                    }
                    this.scope = coroutineScope;
                    this.label = 1;
                    // If the connection call suspends, the method returns now and resumes with
                    // label 1; if it completes at once, control falls straight through to the
                    // refresh step below.
                    if (BillingPayClient.startConnectionDefaults(billingPayClient, 0L, 0L, 0.0d, this, 7) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else if (i == 1) {
                    // Label 1 joins the same path as an immediate completion, dropping to the
                    // refresh and the first purchase processing call.
                    coroutineScope = (CoroutineScope) this.scope;
                    ResultKt.throwOnFailure(obj);
                } else if (i == 2) {
                    coroutineScope = (CoroutineScope) this.scope;
                    ResultKt.throwOnFailure(obj);
                    break inAppSkusProcessed;
                } else if (i == 3) {
                    coroutineScope = (CoroutineScope) this.scope;
                    ResultKt.throwOnFailure(obj);
                    break allSkusProcessed;
                } else {
                    throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                PurchaseUtils.getLogger().log(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                this.manager.startRefresh();
                BillingManager billingManager = this.manager;
                PurchaseManager purchaseManager = billingManager.stateHolder;
                if (purchaseManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                // The first pass covers only the state holder's in-app SKUs; the second pass below
                // covers the list built by PurchaseUtils.allSkus.
                List<String> list = purchaseManager.inAppSkus;
                String text = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                this.scope = coroutineScope;
                this.label = 2;
                if (billingManager.processPurchases(list, text, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            BillingManager billingManager2 = this.manager;
            PurchaseManager purchaseManager2 = billingManager2.stateHolder;
            if (purchaseManager2 == null) {
                StringAppender.throwUninitialized(BillingStrings.helper, new byte[]{}, new byte[]{});
                throw null;
            }
            List<String> allSkus = PurchaseUtils.allSkus(purchaseManager2);
            String text2 = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            this.scope = coroutineScope;
            this.label = 3;
            if (billingManager2.processPurchases(allSkus, text2, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The update collector is launched in the captured scope rather than awaited, so this
        // block returns Unit while collection goes on.
        BuildersKt.launch(coroutineScope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new PurchaseFlowStarter(this.manager, null));
        return Unit.INSTANCE;
    }

    // Builds a fresh instance bound to the same manager and stores the receiver scope in it, so a
    // new run starts at label 0 with no state from an earlier one.
    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        BillingPayInitContinuation k = new BillingPayInitContinuation(this.manager, (Continuation) continuation);
        k.scope = obj;
        return k;
    }

    // Starts a new instance directly with Unit as the initial result, giving the same starting
    // state that create would.
    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        BillingPayInitContinuation k = new BillingPayInitContinuation(this.manager, continuation);
        k.scope = coroutineScope;
        return k.invokeSuspend(Unit.INSTANCE);
    }
}
