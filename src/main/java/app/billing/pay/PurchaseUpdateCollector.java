/*
 * Handles each purchase record from the pay client's update flow. The record's source ordinal
 * picks the work, and unless a step throws, every path ends by sending Unit to the pay client's
 * connection state channel. Ordinal 0 records the purchase and hands the returned header to the
 * VIP manager. Ordinal 1, when the VIP flag is set, verifies the stored header on the IO
 * dispatcher and, on failure, resets purchases and clears it. Ordinal 2 saves the purchase and any
 * report found for its signature, and ordinal 3 removes product SKUs and tells the VIP listener.
 */
package app.billing.pay;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.FlowCollector;

import app.billing2.PurchaseManager;
import app.billing2.PurchaseUtils;
import app.billing.purchase.BillingDataSource;
import app.billing.PurchaseRecord;
import app.vip.VipManager;

import app.billing6.BillingManager;

import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.Unit;

import app.report.ChunkHeader;
import app.report.Report;

import billingapi.VipCallback;

import strings.ByteStringDecoder;

import util.StringAppender;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;

public final class PurchaseUpdateCollector<T> implements FlowCollector {
    /**
     * Supplies the repository, state holder, VIP manager, verifier and pay client that the
     * branches read; after a resume it is reached through the restored collector.
     */
    public final BillingManager manager;

    public PurchaseUpdateCollector(BillingManager billingManager) {
        this.manager = billingManager;
    }

    /**
     * Carries handleUpdate across suspensions: label is the resume point, result the value of the
     * finished call, and the other fields hold whatever locals the next step needs.
     */
    @DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7$1$1", f = "BillingPayManagerProxy.kt", l = {197, 212, 218, 220, 236, 256, 279, 290}, m = "emit")
    final class EmitContinuation extends ContinuationImpl {
        public Object collector;
        // extra is set only for label 6, where it holds the VIP manager while value holds the
        // billing manager; value otherwise holds the record for label 2 and the VIP manager for
        // labels 5 and 7.
        public Object extra;
        public int label;
        public Object result;
        public Object value;

        public EmitContinuation(Continuation continuation2) {
            super(continuation2);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // Setting the sign bit marks this continuation as a resume, so handleUpdate reuses it
            // instead of wrapping it again; a stored label 3, for example, becomes 0x80000003 here
            // and handleUpdate subtracts Integer.MIN_VALUE to get 3 back.
            this.label |= Integer.MIN_VALUE;
            // The record argument is null on resume; steps after a suspension read the values
            // saved in this continuation instead.
            return PurchaseUpdateCollector.this.handleUpdate(null, this);
        }
    }

    /**
     * Case 0 is the first entry for a record; cases 1 to 8 each restore the saved locals for one
     * suspension point and jump, through the labelled blocks, to the code that follows that call.
     */
    public final Object handleUpdate(PurchaseRecord purchaseRecord, Continuation<? super Unit> continuation) {
        boolean verified = false;
        EmitContinuation emitContinuation;
        reuse: {
            // Only an EmitContinuation with the sign bit set is a resume of this method; anything
            // else is the caller's continuation and is wrapped in a new one starting at label 0.
            if (continuation instanceof PurchaseUpdateCollector.EmitContinuation) {
                emitContinuation = (EmitContinuation) continuation;
                int i = emitContinuation.label;
                if ((i & Integer.MIN_VALUE) != 0) {
                    // Clearing the bit leaves the plain label for the switch to read.
                    emitContinuation.label = i - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            emitContinuation = new EmitContinuation(continuation);
        }
        Object obj = emitContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = emitContinuation.label;
        Unit unit = Unit.INSTANCE;
        PurchaseUpdateCollector collector;
        // Each resumed label jumps to the step that follows its suspension point.
        notifyClient: {
            purchaseRecorded: {
                vipRefreshed: {
                    VipManager vipManager;
                    purchasesReset: {
                        BillingManager billingManager;
                        verifyChecked: {
                            verifyResumed: {
                                reportLoaded: {
                                    purchaseSaved: {
                                        VipManager refreshedVipManager;
                                        switch (i2) {
                                            case 0: {
                                                ResultKt.throwOnFailure(obj);
                                                // The ordinal picks the branch: 0 records, 1
                                                // verifies, 2 saves and loads a report, 3 removes
                                                // SKUs; any other value goes straight to the channel
                                                // send.
                                                int ordinal = purchaseRecord.source.ordinal();
                                                if (ordinal != 0) {
                                                    if (ordinal != 1) {
                                                        if (ordinal == 2) {
                                                            PurchaseUtils.randomId();
                                                            BillingDataSource billingDataSource = this.manager.repository;
                                                            if (billingDataSource == null) {
                                                                StringAppender.throwUninitialized(BillingStrings.helper, new byte[]{}, new byte[]{});
                                                                throw null;
                                                            }
                                                            String signature = purchaseRecord.signature;
                                                            Purchase purchase = purchaseRecord.purchase;
                                                            emitContinuation.collector = this;
                                                            emitContinuation.value = purchaseRecord;
                                                            emitContinuation.label = 2;
                                                            // The record is kept in value because the report
                                                            // lookup after this call needs its signature, and
                                                            // the purchaseRecord argument is null on resume.
                                                            if (billingDataSource.savePurchase(purchase, signature, emitContinuation) == coroutineSingletons) {
                                                                return coroutineSingletons;
                                                            }
                                                            collector = this;
                                                            break purchaseSaved;
                                                        }
                                                        if (ordinal == 3) {
                                                            BillingManager billingManager3 = this.manager;
                                                            refreshedVipManager = billingManager3.vipManager;
                                                            if (refreshedVipManager != null) {
                                                                PurchaseUtils.randomId();
                                                                // SKU removal runs only when the verifier's source
                                                                // is non-empty; a null VIP manager or an empty
                                                                // source falls through to the channel send without
                                                                // touching the repository.
                                                                if (!refreshedVipManager.verifier.getSource().isEmpty()) {
                                                                    BillingDataSource billingDataSource2 = billingManager3.repository;
                                                                    if (billingDataSource2 == null) {
                                                                        StringAppender.throwUninitialized(BillingStrings.helper, new byte[]{}, new byte[]{});
                                                                        throw null;
                                                                    }
                                                                    PurchaseManager purchaseManager = billingManager3.stateHolder;
                                                                    if (purchaseManager == null) {
                                                                        StringAppender.throwUninitialized(BillingStrings.helper, new byte[]{}, new byte[]{});
                                                                        throw null;
                                                                    }
                                                                    List<String> list = purchaseManager.productSkus;
                                                                    emitContinuation.collector = this;
                                                                    // The VIP manager is kept so its listener can be
                                                                    // told once removeSkus completes.
                                                                    emitContinuation.value = refreshedVipManager;
                                                                    emitContinuation.label = 5;
                                                                    if (billingDataSource2.removeSkus(list, emitContinuation) == coroutineSingletons) {
                                                                        return coroutineSingletons;
                                                                    }
                                                                    collector = this;
                                                                    // This break leaves the switch and lands on the
                                                                    // listener call just below it, the same place case 5
                                                                    // reaches.
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        billingManager = this.manager;
                                                        vipManager = billingManager.vipManager;
                                                        if (vipManager != null) {
                                                            PurchaseUtils.randomId();
                                                            // With no VIP manager or the VIP flag unset, nothing
                                                            // is verified and control goes to the channel send.
                                                            if ((Boolean) vipManager.vipFlag.getValue(vipManager, VipManager.PROPERTIES[0])) {
                                                                // A missing purchase verifier skips the IO call and
                                                                // counts as a failed check, which leads to resetting
                                                                // purchases.
                                                                if (billingManager.purchaseVerifier != null) {
                                                                    PurchaseVerifyContinuation purchaseVerifyContinuation = new PurchaseVerifyContinuation(vipManager, billingManager, null);
                                                                    emitContinuation.collector = this;
                                                                    emitContinuation.value = billingManager;
                                                                    emitContinuation.extra = vipManager;
                                                                    emitContinuation.label = 6;
                                                                    // Verification runs on the IO dispatcher; its
                                                                    // Boolean result arrives in obj, either here or as
                                                                    // the resumed result for label 6.
                                                                    obj = BuildersKt.withContext(Dispatchers.getIO(), purchaseVerifyContinuation, emitContinuation);
                                                                    if (obj == coroutineSingletons) {
                                                                        return coroutineSingletons;
                                                                    }
                                                                    collector = this;
                                                                    break verifyResumed;
                                                                }
                                                                collector = this;
                                                                break verifyChecked;
                                                            }
                                                        }
                                                    }
                                                    // Reached for unknown ordinals and for ordinals 1
                                                    // and 3 when their guard conditions fail.
                                                    collector = this;
                                                    break notifyClient;
                                                }
                                                // Ordinal 0: the value returned by recordPurchase is
                                                // used below as the ChunkHeader given to the VIP
                                                // manager.
                                                PurchaseUtils.randomId();
                                                BillingDataSource billingDataSource4 = this.manager.repository;
                                                if (billingDataSource4 == null) {
                                                    StringAppender.throwUninitialized(BillingStrings.helper, new byte[]{}, new byte[]{});
                                                    throw null;
                                                }
                                                Purchase purchase2 = purchaseRecord.purchase;
                                                String signature2 = purchaseRecord.signature;
                                                emitContinuation.collector = this;
                                                // Label 1 saves no value, because the step after it
                                                // needs only the collector and the call's result.
                                                emitContinuation.label = 1;
                                                obj = billingDataSource4.recordPurchase(purchase2, signature2, emitContinuation);
                                                if (obj == coroutineSingletons) {
                                                    return coroutineSingletons;
                                                }
                                                collector = this;
                                                break purchaseRecorded;
                                            }
                                            case 1:
                                                collector = (PurchaseUpdateCollector) emitContinuation.collector;
                                                ResultKt.throwOnFailure(obj);
                                                break purchaseRecorded;
                                            case 2:
                                                purchaseRecord = (PurchaseRecord) emitContinuation.value;
                                                collector = (PurchaseUpdateCollector) emitContinuation.collector;
                                                ResultKt.throwOnFailure(obj);
                                                break purchaseSaved;
                                            case 3:
                                                collector = (PurchaseUpdateCollector) emitContinuation.collector;
                                                ResultKt.throwOnFailure(obj);
                                                break reportLoaded;
                                            // Case 4 resumes after saveReport; the only step left
                                            // is the channel send.
                                            case 4:
                                                collector = (PurchaseUpdateCollector) emitContinuation.collector;
                                                ResultKt.throwOnFailure(obj);
                                                break notifyClient;
                                            case 5:
                                                refreshedVipManager = (VipManager) emitContinuation.value;
                                                collector = (PurchaseUpdateCollector) emitContinuation.collector;
                                                ResultKt.throwOnFailure(obj);
                                                // This plain break exits the switch, so the listener
                                                // call below runs with the restored VIP manager.
                                                break;
                                            case 6:
                                                vipManager = (VipManager) emitContinuation.extra;
                                                billingManager = (BillingManager) emitContinuation.value;
                                                collector = (PurchaseUpdateCollector) emitContinuation.collector;
                                                ResultKt.throwOnFailure(obj);
                                                break verifyResumed;
                                            case 7:
                                                vipManager = (VipManager) emitContinuation.value;
                                                collector = (PurchaseUpdateCollector) emitContinuation.collector;
                                                ResultKt.throwOnFailure(obj);
                                                break purchasesReset;
                                            // Case 8 resumes after the channel send, the last
                                            // step, so it only checks for failure and returns.
                                            case 8:
                                                ResultKt.throwOnFailure(obj);
                                                return unit;
                                            default:
                                                throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                                        }
                                        // Reached from ordinal 3 after removeSkus; a null listener
                                        // just skips the refresh callback.
                                        VipCallback statusListener = refreshedVipManager.listener;
                                        if (statusListener != null) {
                                            statusListener.vipStatusRefresh();
                                        }
                                        break vipRefreshed;
                                    }
                                    // Ordinal 2 after savePurchase: looks up a report by the
                                    // record's signature.
                                    BillingDataSource billingDataSource3 = collector.manager.repository;
                                    if (billingDataSource3 == null) {
                                        StringAppender.throwUninitialized(BillingStrings.helper, new byte[]{}, new byte[]{});
                                        throw null;
                                    }
                                    String signature3 = purchaseRecord.signature;
                                    emitContinuation.collector = collector;
                                    // The record is cleared from value, since nothing after
                                    // getReport reads it.
                                    emitContinuation.value = null;
                                    emitContinuation.label = 3;
                                    obj = billingDataSource3.getReport(signature3, emitContinuation);
                                    if (obj == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                }
                                // A null report skips saveReport and goes to the channel send;
                                // otherwise the report is saved with false as its second argument.
                                Report report = (Report) obj;
                                if (report != null) {
                                    BillingDataSource billingDataSource5 = collector.manager.repository;
                                    if (billingDataSource5 == null) {
                                        StringAppender.throwUninitialized(BillingStrings.helper, new byte[]{}, new byte[]{});
                                        throw null;
                                    }
                                    emitContinuation.collector = collector;
                                    emitContinuation.label = 4;
                                    if (billingDataSource5.saveReport(report, false, emitContinuation) == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                }
                                break notifyClient;
                            }
                            // Unboxes the verifier result; the missing-verifier path reaches the
                            // next check with verified still false.
                            verified = (Boolean) obj;
                        }
                        // A passed check keeps the stored header; a failed one resets purchases
                        // and then clears the header.
                        if (verified) {
                            break notifyClient;
                        }
                        BillingDataSource billingDataSource6 = billingManager.repository;
                        if (billingDataSource6 == null) {
                            StringAppender.throwUninitialized(BillingStrings.helper, new byte[]{}, new byte[]{});
                            throw null;
                        }
                        emitContinuation.collector = collector;
                        // The VIP manager is kept for the setInfo(null) call after resetPurchases
                        // resumes.
                        emitContinuation.value = vipManager;
                        emitContinuation.extra = null;
                        emitContinuation.label = 7;
                        if (billingDataSource6.resetPurchases(emitContinuation) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    vipManager.setInfo(null);
                }
                break notifyClient;
            }
            // Ordinal 0 result: the object recordPurchase returned is cast to ChunkHeader, and it
            // is dropped if there is no VIP manager.
            ChunkHeader chunkHeader = (ChunkHeader) obj;
            VipManager recordedVipManager = collector.manager.vipManager;
            if (recordedVipManager != null) {
                recordedVipManager.setInfo(chunkHeader);
            }
        }
        // Every branch that does not throw ends here, sending Unit to the pay client's connection
        // state channel; the send may suspend until the channel accepts it.
        BillingPayClient billingPayClient = collector.manager.payClient;
        if (billingPayClient == null) {
            StringAppender.throwUninitialized(BillingStrings.helper, new byte[]{}, new byte[]{});
            throw null;
        }
        Channel connectionState = billingPayClient.connectionState;
        // Saved values are cleared because the resume at label 8 reads none of them.
        emitContinuation.collector = null;
        emitContinuation.value = null;
        emitContinuation.extra = null;
        emitContinuation.label = 8;
        if (connectionState.send(unit, emitContinuation) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return unit;
    }

    /**
     * Called by the flow for each record; the flow is filtered for nulls in PurchaseFlowStarter,
     * and handleUpdate reads the record's source at once on first entry.
     */
    @Override
    public Object emit(Object value, Continuation continuation) {
        return handleUpdate((PurchaseRecord) value, continuation);
    }
}
