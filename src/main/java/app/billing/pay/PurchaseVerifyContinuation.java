/*
 * Checks whether the VIP manager's stored header passes the manager's purchase verifier, and
 * returns the answer as a Boolean. It never suspends, so it completes in a single invokeSuspend
 * call. PurchaseUpdateCollector runs it through withContext on the IO dispatcher and resets
 * purchases when it yields false.
 */
package app.billing.pay;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.vip.VipManager;

import app.billing6.BillingManager;

import kotlin.Unit;

import app.report.ChunkHeader;

import kotlin.coroutines.Continuation;

import app.billing3.PurchaseVerifier;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7$1$1$3$1", f = "BillingPayManagerProxy.kt", l = {}, m = "invokeSuspend")
public final class PurchaseVerifyContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager manager;
    public final VipManager vipManager;

    public PurchaseVerifyContinuation(VipManager vipManager, BillingManager billingManager, Continuation<? super PurchaseVerifyContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.vipManager = vipManager;
        this.manager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Any exception from the check is caught and reported as false, so the caller only ever
        // sees true or false.
        try {
            ChunkHeader chunkHeader = this.vipManager.info;
            if (chunkHeader != null) {
                PurchaseVerifier purchaseVerifier = this.manager.purchaseVerifier;
                // The verifier is read again here rather than taken from the caller's earlier
                // check; if it is null at this point, the result is false.
                Boolean verifyPurchase = purchaseVerifier != null ? purchaseVerifier.verifyPurchase(chunkHeader) : null;
                if (verifyPurchase != null) {
                    z = verifyPurchase;
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
        } catch (Exception exc) {
            z = false;
        }
        // Returns a boxed Boolean; false covers no header, no verifier, a null answer and a thrown
        // exception.
        return z;
    }

    // Copies both managers into a fresh instance; the receiver scope is not used.
    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new PurchaseVerifyContinuation(this.vipManager, this.manager, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new PurchaseVerifyContinuation(this.vipManager, this.manager, continuation).invokeSuspend(Unit.INSTANCE);
    }
}
