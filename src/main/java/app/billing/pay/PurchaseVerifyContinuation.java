package app.billing.pay;

import E9.Function2;

import Q9.CoroutineScope;

import app.vip.VipManager;

import app.billing6.BillingManager;

import r9.Unit;

import app.report.ChunkHeader;

import coroutines.context.Continuation;

import app.billing3.PurchaseVerifier;

import app.coroutine.CoroutineSingletons;

import x9.DebugMetadata;
import x9.SuspendLambda;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7$1$1$3$1", f = "BillingPayManagerProxy.kt", l = {}, m = "invokeSuspend")
public final class PurchaseVerifyContinuation extends SuspendLambda implements Function2 {
    public final BillingManager manager;
    public final VipManager vipManager;

    public PurchaseVerifyContinuation(VipManager vipManager, BillingManager billingManager, Continuation<? super PurchaseVerifyContinuation> continuation) {
        super(2, continuation);
        this.vipManager = vipManager;
        this.manager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        B1.e.t(obj);
        try {
            ChunkHeader chunkHeader = this.vipManager.chunkHeader;
            if (chunkHeader != null) {
                PurchaseVerifier purchaseVerifier = this.manager.serviceConnector;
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
        return z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new PurchaseVerifyContinuation(this.vipManager, this.manager, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new PurchaseVerifyContinuation(this.vipManager, this.manager, continuation).invokeSuspend(Unit.INSTANCE);
    }
}
