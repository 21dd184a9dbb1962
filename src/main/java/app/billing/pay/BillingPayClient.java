/*
 * Wraps a Play Billing BillingClient in coroutine code. Callback APIs become suspending calls: the
 * callback completes a CompletableDeferred, and the caller awaits it. Connection setup and the
 * combined purchase query share one Mutex, and connection attempts back off by a factor up to a
 * cap. The in-app and subscription queries report owned purchases, pass unacknowledged ones
 * through verifyPurchases, then acknowledge or consume the verified ones and remember their a()
 * values in lists so later queries skip them. Each report sets a StateFlow value, waits for an
 * element on a one-slot channel, then resets the flow to null.
 */
package app.billing.pay;





import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.billing.PurchaseRecord;
import app.billing.PurchaseType;
import app.billing2.PurchaseManager;
import app.billing2.PurchaseUtils;

import com.android.billingclient.api.PurchasesResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import strings.ByteStringDecoder;
import app.billing3.PurchaseVerifier;
import logging.BillingLogger;
import util.StringAppender;
import verify.BillingVerifier;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Holds one BillingClient and the coroutine primitives shared by its queries. It is built from an
 * Application, a source of product id sets, a scope for background work and a verifier object; the
 * verifier's type picks the dispatcher in verifyPurchases.
 */
public final class BillingPayClient {

    public final Application application;
    /**
     * Created unlocked. startConnection and queryPurchasesAsync both take it, so a connection
     * attempt, including its back-off waits, and a purchase query cannot overlap. Both methods
     * unlock it after their work finishes or throws.
     */
    public final Mutex mutex;
    /**
     * Not final. verifyPurchases starts its async work in this scope and onPurchasesUpdated
     * launches into it, so cancelling this scope stops both kinds of work.
     */
    public CoroutineScope scope;
    /**
     * Gives the two id sets the queries test product ids against. Ids in getAcknowledgeIds are
     * acknowledged; ids in getConsumeIds are consumed, which only queryInAppPurchases does.
     */
    public PurchaseManager productIds;

    /**
     * Starts as null and holds the record currently being reported. clientSendPurchase sets it and
     * puts null back after the channel handshake.
     */
    public final MutableStateFlow purchaseFlow;
    /**
     * The same object as purchaseFlow, exposed to collectors as a read-only StateFlow.
     */
    public final StateFlow purchaseUpdates;

    /**
     * One-slot buffered channel with SUSPEND overflow: one send completes without a waiting
     * receiver, and a second send suspends until a receive. clientSendPurchase receives from it
     * after publishing each record, so a query that reports a record stays suspended until an
     * element is sent here.
     */
    public final Channel connectionState;
    public final BillingClient billingClient;
    public final BillingVerifier storage;
    public final PurchasesUpdatedListener purchaseListener;

    /**
     * Holds the a() values of in-app purchases whose consumePurchase returned true, so
     * queryInAppPurchases does not consume them again. The list lives in memory and starts empty
     * for each new client.
     */
    public final List<String> consumedTokens;
    /**
     * Holds the a() values of in-app purchases whose acknowledgePurchase returned true. A false
     * result leaves the value out, so the next query tries again.
     */
    public final List<String> acknowledgedTokens;
    /**
     * Plays the same role for subscriptions in querySubsPurchases: a value is added on a true
     * acknowledge result and checked before acknowledging.
     */
    public final List<String> processedTokens;
    public PriceInfo priceInfo;

    /**
     * Stores the collaborators, creates the shared primitives, then builds the BillingClient with
     * the listener already set. Updates that arrive after construction are therefore routed to
     * onPurchasesUpdated. Readiness is checked later through ensureConnected.
     */
    public BillingPayClient(Application application, PurchaseManager productManager, CoroutineScope scope, BillingVerifier storage) {
        this.application = application;
        this.productIds = productManager;
        this.scope = scope;
        this.storage = storage;
        this.mutex = MutexKt.Mutex(false);
        this.purchaseFlow = StateFlowKt.MutableStateFlow(null);
        // Capacity 1 with BufferOverflow.SUSPEND. The null third argument means no handler runs
        // for undelivered elements.
        this.connectionState = ChannelKt.Channel(1, BufferOverflow.SUSPEND, null);
        this.purchaseUpdates = purchaseFlow;
        // Collections.synchronizedList makes each single add or contains call lock the list. The
        // query coroutines that use these lists may run on different threads.
        this.consumedTokens = Collections.synchronizedList(new ArrayList<>());
        this.acknowledgedTokens = Collections.synchronizedList(new ArrayList<>());
        this.processedTokens = Collections.synchronizedList(new ArrayList<>());
        // Adapter for the billing library: it receives a result and a purchase list and forwards
        // both, with this client, to the static onPurchasesUpdated, which moves the work onto a
        // coroutine.
        this.purchaseListener = (billingResult, purchases) -> onPurchasesUpdated(this, billingResult, purchases);
        BillingClient.Builder builder = new BillingClient.Builder(application);
        builder.c = purchaseListener;
        // The builder gets a PendingPurchasesParams with nothing set on it here.
        builder.a = new PendingPurchasesParams();
        BillingClient client = builder.a();
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        this.billingClient = client;
    }

    /** Queries in-app purchases, reports acknowledged ones and acknowledges or consumes verified ones. */
    public static final Object queryInAppPurchases(BillingPayClient client, Continuation completion) {
        BillingPayClient self = client;
        QueryInAppPurchaseContinuation continuation;
        // Resume check for the state machine. If completion is this method's own continuation type
        // and the top bit of its label is set, the call is a resumption: the bit is cleared and
        // saved locals are reloaded below. Any other completion, including a caller's
        // continuation, gets a fresh continuation that starts at label 0.
        resume: {
            if (completion instanceof QueryInAppPurchaseContinuation) {
                continuation = (QueryInAppPurchaseContinuation) completion;
                int label = continuation.label;
                // Subtracting Integer.MIN_VALUE clears only the top bit. For example, 0x80000003
                // becomes 3, which selects the label-3 resumption point.
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            // A fresh continuation wraps the caller's completion, so this method's progress is
            // kept separate from the caller's state.
            continuation = new QueryInAppPurchaseContinuation(client, completion);
        }
        Object result = continuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Starts as null; only the label-5 and label-7 resumptions and the verified loop assign
        // it.
        Purchase current = null;
        Iterator verified;
        PurchasesResult purchasesResult;
        int step;
        processVerified: {
            iterateVerified: {
                List unacknowledged;
                verify: {
                    Iterator iterator;
                    List acknowledged;
                    scan: {
                        // Each label marks where the method last suspended: 1 after the purchase
                        // query, 2 inside the scan after reporting an acknowledged purchase, 3
                        // after the empty report, 4 after verification, 5 after acknowledging, 6
                        // after reporting a verified purchase, 7 after consuming. The labeled
                        // breaks jump straight to the code that follows each suspension point.
                        switch (continuation.label) {
                            case 0:
                                {
                                    // throwOnFailure rethrows the stored exception when result
                                    // holds a failure, so an error from the awaited call surfaces
                                    // where the method resumes.
                                    ResultKt.throwOnFailure(result);
                                    BillingClient purchasesClient = client.billingClient;
                                    QueryPurchasesParams.Builder paramsBuilder = new QueryPurchasesParams.Builder();
                                    paramsBuilder.a = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                                    QueryPurchasesParams params = paramsBuilder.a();
                                    ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                                    continuation.client = client;
                                    continuation.label = 1;
                                    // A CompletableDeferred with no parent job bridges the
                                    // callback. The callback completes it, and await suspends
                                    // until then and returns the PurchasesResult.
                                    CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
                                    // The billing library calls this lambda with its result and
                                    // the purchase list; both are wrapped in a PurchasesResult.
                                    purchasesClient.e(params, (billingResult, purchases) -> deferred.complete(new PurchasesResult(billingResult, purchases)));
                                    result = deferred.await(continuation);
                                    // COROUTINE_SUSPENDED means the await has not finished.
                                    // Returning it unwinds the call, and the continuation
                                    // re-enters later with label 1.
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    break;
                                }
                            case 1:
                                self = (BillingPayClient) continuation.client;
                                ResultKt.throwOnFailure(result);
                                break;
                            case 2:
                                // The continuation slots are reused. During the scan, current
                                // holds the acknowledged list and pending holds the unacknowledged
                                // list. From label 5 on, current holds a Purchase and pending
                                // holds the verified iterator.
                                iterator = (Iterator) continuation.iterator;
                                acknowledged = (List) continuation.current;
                                unacknowledged = (List) continuation.pending;
                                purchasesResult = (PurchasesResult) continuation.queryResult;
                                self = (BillingPayClient) continuation.client;
                                ResultKt.throwOnFailure(result);
                                // Breaking out of scan re-enters the while loop with the restored
                                // iterator, so purchases visited before the suspension are not
                                // visited again.
                                break scan;
                            case 3:
                                unacknowledged = (List) continuation.pending;
                                purchasesResult = (PurchasesResult) continuation.queryResult;
                                self = (BillingPayClient) continuation.client;
                                ResultKt.throwOnFailure(result);
                                // Skips the empty report and goes straight to verification with
                                // the restored unacknowledged list.
                                break verify;
                            case 4:
                                purchasesResult = (PurchasesResult) continuation.queryResult;
                                self = (BillingPayClient) continuation.client;
                                ResultKt.throwOnFailure(result);
                                // Here result holds the list returned by verifyPurchases;
                                // execution continues where that list's iterator is created.
                                break iterateVerified;
                            case 5:
                                current = (Purchase) continuation.current;
                                verified = (Iterator) continuation.pending;
                                purchasesResult = (PurchasesResult) continuation.queryResult;
                                self = (BillingPayClient) continuation.client;
                                ResultKt.throwOnFailure(result);
                                step = 1;
                                // step 1 means result holds the Boolean that acknowledgePurchase
                                // returned for current.
                                break processVerified;
                            case 6:
                                verified = (Iterator) continuation.pending;
                                purchasesResult = (PurchasesResult) continuation.queryResult;
                                self = (BillingPayClient) continuation.client;
                                ResultKt.throwOnFailure(result);
                                step = 0;
                                // After the label-6 report, step 0 moves on to the next verified
                                // purchase.
                                break processVerified;
                            case 7:
                                current = (Purchase) continuation.current;
                                verified = (Iterator) continuation.pending;
                                purchasesResult = (PurchasesResult) continuation.queryResult;
                                self = (BillingPayClient) continuation.client;
                                ResultKt.throwOnFailure(result);
                                step = 2;
                                // step 2 means result holds the Boolean that consumePurchase
                                // returned for current.
                                break processVerified;
                            default:
                                // Any label outside 0 to 7 is not a valid resumption point.
                                throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        purchasesResult = (PurchasesResult) result;
                        // When a.a of the query result is non-zero, the method logs a.a and b and
                        // returns the purchase list. Nothing is reported, verified, acknowledged
                        // or consumed in that case.
                        if (purchasesResult.a.a != 0) {
                            BillingLogger logger = PurchaseUtils.getLogger();
                            String prefix = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                            BillingResult billingResult = purchasesResult.a;
                            logger.log(prefix + billingResult.a + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + billingResult.b);
                            Object purchases = purchasesResult.a();
                            return purchases;
                        }
                        // unacknowledged collects candidates for verification. acknowledged holds
                        // only purchases that were reported, so its size decides whether the empty
                        // record is sent.
                        unacknowledged = new ArrayList<>();
                        acknowledged = new ArrayList<>();
                        iterator = purchasesResult.a().iterator();
                    }
                    while (iterator.hasNext()) {
                        Purchase purchase = (Purchase) iterator.next();
                        PurchaseUtils.getLogger()
                                .debug(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + purchase);
                        ArrayList productList = purchase.b();
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                        // Takes the first entry of b(), or null when the list is empty. A purchase
                        // with several entries is keyed only by its first one.
                        String productId = (String) CollectionsKt.getOrNull(productList, 0);
                        // A purchase with no product id, or whose c() is not 1, is skipped: it is
                        // neither reported nor verified.
                        if (productId != null && purchase.c() == 1) {
                            // Reads the "acknowledged" key from the purchase's JSON data. A
                            // missing key counts as true, so such a purchase goes down the
                            // already-acknowledged branch and is not verified in this call.
                            if (purchase.c.optBoolean("acknowledged", true)) {
                                // An already acknowledged purchase is reported only when its id is
                                // in getAcknowledgeIds; other acknowledged purchases are passed
                                // over without a log entry.
                                if (self.productIds.getAcknowledgeIds().contains(productId)) {
                                    acknowledged.add(purchase);
                                    PurchaseRecord record = new PurchaseRecord(PurchaseType.IN_APP, purchase, productId);
                                    // Locals needed after resumption are saved into the
                                    // continuation before the suspending call; label 2 restores
                                    // them and re-enters the loop.
                                    continuation.client = self;
                                    continuation.queryResult = purchasesResult;
                                    continuation.pending = unacknowledged;
                                    continuation.current = acknowledged;
                                    continuation.iterator = iterator;
                                    continuation.label = 2;
                                    // Reporting happens one purchase at a time: the scan does not
                                    // move on until clientSendPurchase finishes its channel
                                    // handshake.
                                    if (self.clientSendPurchase(record, continuation) == suspended) {
                                        return suspended;
                                    }
                                }
                            } else {
                                unacknowledged.add(purchase);
                            }
                        }
                    }
                    // When nothing was reported, a NO_IN_APP record is sent so the flow still
                    // receives one record for this query. It carries a Purchase built from a
                    // ByteStringDecoder string and an empty string, with an empty product id.
                    if (acknowledged.size() == 0) {
                        PurchaseRecord record = new PurchaseRecord(PurchaseType.NO_IN_APP,
                                new Purchase(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ""), "");
                        continuation.client = self;
                        continuation.queryResult = purchasesResult;
                        continuation.pending = unacknowledged;
                        continuation.current = null;
                        continuation.iterator = null;
                        continuation.label = 3;
                        if (self.clientSendPurchase(record, continuation) == suspended) {
                            return suspended;
                        }
                    }
                }
                // Only unacknowledged purchases go to verification. The saved slots are cleared
                // except client and queryResult, which later steps still need.
                continuation.client = self;
                continuation.queryResult = purchasesResult;
                continuation.pending = null;
                continuation.current = null;
                continuation.iterator = null;
                continuation.label = 4;
                // An empty unacknowledged list is still passed through verifyPurchases. The list
                // it returns is what the acknowledge and consume loop works on.
                result = self.verifyPurchases(unacknowledged, continuation);
                if (result == suspended) {
                    return suspended;
                }
            }
            verified = ((List) result).iterator();
            step = 0;
        }
        // step 0: pick the next verified purchase, 1: after acknowledging, 2: after consuming
        while (true) {
            switch (step) {
                case 0:
                    {
                        // Once the verified iterator is used up, the method returns the query's
                        // full purchase list, not the verified subset.
                        if (verified.hasNext()) {
                            current = (Purchase) verified.next();
                            ArrayList productList = current.b();
                            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                            String productId = (String) CollectionsKt.getOrNull(productList, 0);
                            if (productId != null) {
                                // An id in the acknowledge set is acknowledged and an id in the
                                // consume set is consumed. Because this test comes first, an id in
                                // both sets is only acknowledged.
                                if (self.productIds.getAcknowledgeIds().contains(productId)) {
                                    // Skips purchases this client has already acknowledged, keyed
                                    // by a().
                                    if (!self.acknowledgedTokens.contains(current.a())) {
                                        continuation.client = self;
                                        continuation.queryResult = purchasesResult;
                                        continuation.pending = verified;
                                        continuation.current = current;
                                        continuation.label = 5;
                                        // If acknowledgePurchase finishes without suspending, its
                                        // Boolean is already in result, and step 1 handles it in
                                        // the same pass.
                                        result = self.acknowledgePurchase(current, continuation);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        step = 1;
                                        continue;
                                    }
                                    step = 0;
                                    continue;
                                }
                                // Consumption likewise runs at most once per a() value recorded in
                                // consumedTokens. Ids in neither set are passed over.
                                if (self.productIds.getConsumeIds().contains(productId) && !self.consumedTokens.contains(current.a())) {
                                    continuation.client = self;
                                    continuation.queryResult = purchasesResult;
                                    continuation.pending = verified;
                                    continuation.current = current;
                                    continuation.label = 7;
                                    result = self.consumePurchase(current, continuation);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    step = 2;
                                    continue;
                                }
                                step = 0;
                                continue;
                            }
                            step = 0;
                            continue;
                        }
                        // Returns a() of the query result, the same list scanned above.
                        Object purchases = purchasesResult.a();
                        return purchases;
                    }
                case 1:
                    {
                        // A true acknowledge result records the purchase's a() value so later
                        // queries skip it.
                        Boolean acknowledgedFlag = (Boolean) result;
                        if (acknowledgedFlag) {
                            self.acknowledgedTokens.add(current.a());
                        }
                        boolean booleanValue = acknowledgedFlag;
                        PurchaseUtils.getLogger()
                                .debug(current.a() + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + booleanValue);
                        // Only a successful acknowledge is reported as an IN_APP record. A failed
                        // one is logged and tried again on a later query because its value was not
                        // recorded.
                        if (booleanValue) {
                            PurchaseType type = PurchaseType.IN_APP;
                            ArrayList productList = current.b();
                            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                            String productId = (String) CollectionsKt.getOrNull(productList, 0);
                            if (productId == null) {
                                // Keeps the record's product id non-null when b() has no first
                                // entry, using a ByteStringDecoder string instead.
                                productId = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                            PurchaseRecord record = new PurchaseRecord(type, current, productId);
                            continuation.client = self;
                            continuation.queryResult = purchasesResult;
                            continuation.pending = verified;
                            continuation.current = null;
                            continuation.label = 6;
                            if (self.clientSendPurchase(record, continuation) == suspended) {
                                return suspended;
                            }
                            // After the report, or straight away if the report did not suspend,
                            // the loop returns to step 0 for the next verified purchase.
                            step = 0;
                            continue;
                        }
                        step = 0;
                        continue;
                    }
                default:
                    {
                        // A true consume result adds the a() value to consumedTokens. Consumed
                        // purchases are logged but not reported through the flow.
                        Boolean consumedFlag = (Boolean) result;
                        if (consumedFlag) {
                            self.consumedTokens.add(current.a());
                        }
                        boolean booleanValue = consumedFlag;
                        PurchaseUtils.getLogger()
                                .debug(current.a() + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + booleanValue);
                        step = 0;
                        continue;
                    }
            }
        }
    }

    /** Queries subscription purchases, reports acknowledged ones and acknowledges verified ones. */
    public static final Object querySubsPurchases(BillingPayClient client, Continuation completion) {
        // self is reassigned from the continuation on each resumption, because the client argument
        // is not usable then.
        BillingPayClient self = client;
        QuerySubPurchaseContinuation continuation;
        resume: {
            if (completion instanceof QuerySubPurchaseContinuation) {
                continuation = (QuerySubPurchaseContinuation) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new QuerySubPurchaseContinuation(client, completion);
        }
        Object result = continuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Purchase current;
        Iterator verified;
        PurchasesResult purchasesResult;
        // Same state machine shape as queryInAppPurchases, with labels 1 to 6: 1 after the query,
        // 2 inside the scan, 3 after the empty report, 4 after verification, 5 after
        // acknowledging, 6 after reporting. Subscriptions have no consume step.
        acknowledgeResumed: {
            iterateVerified: {
                verify: {
                    List unacknowledged;
                    sendEmpty: {
                        Iterator iterator;
                        List acknowledged;
                        scan: {
                            switch (continuation.label) {
                                case 0:
                                    {
                                        ResultKt.throwOnFailure(result);
                                        BillingClient purchasesClient = client.billingClient;
                                        QueryPurchasesParams.Builder paramsBuilder = new QueryPurchasesParams.Builder();
                                        paramsBuilder.a = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                                        QueryPurchasesParams params = paramsBuilder.a();
                                        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                                        continuation.client = client;
                                        continuation.label = 1;
                                        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
                                        // The callback completes the deferred with the billing
                                        // result and purchase list, and the await that follows
                                        // suspends until the library calls back.
                                        purchasesClient.e(params, (billingResult, purchases) -> deferred.complete(new PurchasesResult(billingResult, purchases)));
                                        result = deferred.await(continuation);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        break;
                                    }
                                case 1:
                                    self = (BillingPayClient) continuation.client;
                                    ResultKt.throwOnFailure(result);
                                    break;
                                case 2:
                                    iterator = (Iterator) continuation.iterator;
                                    acknowledged = (List) continuation.current;
                                    unacknowledged = (List) continuation.pending;
                                    purchasesResult = (PurchasesResult) continuation.queryResult;
                                    self = (BillingPayClient) continuation.client;
                                    ResultKt.throwOnFailure(result);
                                    // Re-enters the scan with the restored iterator and both lists
                                    // after a record was reported.
                                    break scan;
                                case 3:
                                    unacknowledged = (List) continuation.pending;
                                    purchasesResult = (PurchasesResult) continuation.queryResult;
                                    self = (BillingPayClient) continuation.client;
                                    ResultKt.throwOnFailure(result);
                                    break sendEmpty;
                                case 4:
                                    purchasesResult = (PurchasesResult) continuation.queryResult;
                                    self = (BillingPayClient) continuation.client;
                                    ResultKt.throwOnFailure(result);
                                    break verify;
                                case 5:
                                    current = (Purchase) continuation.current;
                                    verified = (Iterator) continuation.pending;
                                    purchasesResult = (PurchasesResult) continuation.queryResult;
                                    self = (BillingPayClient) continuation.client;
                                    ResultKt.throwOnFailure(result);
                                    // Resumes after acknowledgePurchase, with its Boolean in
                                    // result, inside the do-loop at the end.
                                    break acknowledgeResumed;
                                case 6:
                                    verified = (Iterator) continuation.pending;
                                    purchasesResult = (PurchasesResult) continuation.queryResult;
                                    self = (BillingPayClient) continuation.client;
                                    ResultKt.throwOnFailure(result);
                                    // After a report, iteration continues with the restored
                                    // verified iterator.
                                    break iterateVerified;
                                default:
                                    {
                                        String message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                                        throw new IllegalStateException(message);
                                    }
                            }
                            purchasesResult = (PurchasesResult) result;
                            // On a non-zero a.a, the result is logged and the purchase list field
                            // b is returned untouched.
                            if (purchasesResult.a.a != 0) {
                                BillingLogger logger = PurchaseUtils.getLogger();
                                String prefix = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                                BillingResult billingResult = purchasesResult.a;
                                logger.log(prefix + billingResult.a + ByteStringDecoder.decode(new byte[]{},
                                        new byte[]{}) + billingResult.b);
                                Object purchases = purchasesResult.b;
                                return purchases;
                            }
                            unacknowledged = new ArrayList<>();
                            acknowledged = new ArrayList<>();
                            // This method reads the purchase list through the field b, while
                            // queryInAppPurchases calls a() on its result.
                            iterator = purchasesResult.b.iterator();
                        }
                        while (iterator.hasNext()) {
                            Purchase purchase = (Purchase) iterator.next();
                            BillingLogger logger = PurchaseUtils.getLogger();
                            logger.debug(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + purchase);
                            ArrayList productList = purchase.b();
                            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                            String productId = (String) CollectionsKt.getOrNull(productList, 0);
                            // Purchases with no first product id, or whose c() is not 1, are left
                            // out, as in the in-app scan.
                            if (productId != null && purchase.c() == 1) {
                                if (purchase.c.optBoolean("acknowledged", true)) {
                                    // Unlike the in-app scan, every acknowledged subscription that
                                    // passes the checks above is reported; getAcknowledgeIds is
                                    // not consulted here.
                                    acknowledged.add(purchase);
                                    PurchaseType type = PurchaseType.SUBSCRIPTION;
                                    PurchaseRecord record = new PurchaseRecord(type, purchase, productId);
                                    continuation.client = self;
                                    continuation.queryResult = purchasesResult;
                                    continuation.pending = unacknowledged;
                                    continuation.current = acknowledged;
                                    continuation.iterator = iterator;
                                    continuation.label = 2;
                                    if (self.clientSendPurchase(record, continuation) == suspended) {
                                        return suspended;
                                    }
                                } else {
                                    // Subscriptions whose "acknowledged" value is false are kept
                                    // for verification.
                                    unacknowledged.add(purchase);
                                }
                            }
                        }
                        // When no subscription was reported, a NO_SUBSCRIPTION record goes out.
                        // Its Purchase's first argument is produced by ByteStringDecoder from a
                        // fixed two-byte array, and its product id is empty.
                        if (acknowledged.size() == 0) {
                            PurchaseType type = PurchaseType.NO_SUBSCRIPTION;
                            byte[] tokenBytes = {123, 120};
                            String token = ByteStringDecoder.decode(tokenBytes, new byte[]{});
                            Purchase purchase = new Purchase(token, "");
                            PurchaseRecord record = new PurchaseRecord(type, purchase, "");
                            continuation.client = self;
                            continuation.queryResult = purchasesResult;
                            continuation.pending = unacknowledged;
                            continuation.current = null;
                            continuation.iterator = null;
                            continuation.label = 3;
                            if (self.clientSendPurchase(record, continuation) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    continuation.client = self;
                    continuation.queryResult = purchasesResult;
                    continuation.pending = null;
                    continuation.current = null;
                    continuation.iterator = null;
                    continuation.label = 4;
                    // Verification receives only purchases whose "acknowledged" value was false.
                    result = self.verifyPurchases(unacknowledged, continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // Here result is the list from verifyPurchases, either returned directly or
                // restored on the label-4 resumption.
                verified = ((List) result).iterator();
            }
            while (true) {
                // Returns b of the query result once the verified list is used up.
                if (!verified.hasNext()) {
                    Object purchases = purchasesResult.b;
                    return purchases;
                }
                current = (Purchase) verified.next();
                // Subscriptions already acknowledged by this client are skipped. The first
                // remaining one is acknowledged, and its result carries into the do-loop below.
                if (!self.processedTokens.contains(current.a())) {
                    continuation.client = self;
                    continuation.queryResult = purchasesResult;
                    continuation.pending = verified;
                    continuation.current = current;
                    continuation.label = 5;
                    result = self.acknowledgePurchase(current, continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                }
            }
        }
        // Each pass handles one acknowledge result: record it, log it, report on success, then
        // find the next purchase not in processedTokens and acknowledge it. The loop repeats while
        // acknowledge completes without suspending.
        do {
            Boolean acknowledgedFlag = (Boolean) result;
            if (acknowledgedFlag) {
                // Only a true result adds the a() value, so a failed acknowledge is tried again on
                // a later query.
                self.processedTokens.add(current.a());
            }
            boolean booleanValue = acknowledgedFlag;
            BillingLogger logger = PurchaseUtils.getLogger();
            String token = current.a();
            logger.debug(token + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + booleanValue);
            // A SUBSCRIPTION record is reported only after a true acknowledge. A false result is
            // only logged.
            if (booleanValue) {
                PurchaseType type = PurchaseType.SUBSCRIPTION;
                ArrayList productList = current.b();
                ByteStringDecoder.decode(new byte[]{},
                        new byte[]{});
                String productId = (String) CollectionsKt.getOrNull(productList, 0);
                if (productId == null) {
                    // Keeps the record's product id non-null when b() has no first entry.
                    productId = ByteStringDecoder.decode(new byte[]{},
                            new byte[]{});
                }
                PurchaseRecord record = new PurchaseRecord(type, current, productId);
                continuation.client = self;
                continuation.queryResult = purchasesResult;
                continuation.pending = verified;
                continuation.current = null;
                continuation.label = 6;
                if (self.clientSendPurchase(record, continuation) == suspended) {
                    return suspended;
                }
            }
            // Advances past purchases already in processedTokens; when the iterator runs out, the
            // method returns the purchase list.
            do {
                if (!verified.hasNext()) {
                    Object purchases = purchasesResult.b;
                    return purchases;
                }
                current = (Purchase) verified.next();
            } while (self.processedTokens.contains(current.a()));
            continuation.client = self;
            continuation.queryResult = purchasesResult;
            continuation.pending = verified;
            continuation.current = current;
            continuation.label = 5;
            result = self.acknowledgePurchase(current, continuation);
        } while (result != suspended);
        return suspended;
    }

    /**
     * Static accessor that returns consumedTokens. The other access methods in this class also
     * return a field or forward to an instance method.
     */
    public static final List accessConsumedTokens(BillingPayClient client) {
        return client.consumedTokens;
    }

    public static final List accessProcessedTokens(BillingPayClient client) {
        return client.processedTokens;
    }

    public static final PurchaseManager accessProductIds(BillingPayClient client) {
        return client.productIds;
    }

    public static final Mutex accessMutex(BillingPayClient client) {
        return client.mutex;
    }

    /**
     * Runs the AcknowledgePurchase block on Dispatchers.Default through withContext and suspends
     * the caller until it yields its Boolean. The query methods treat true as success.
     */
    public final Object acknowledgePurchase(Purchase purchase, Continuation<? super Boolean> completion) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        return BuildersKt.withContext(dispatcher, new AcknowledgePurchase(purchase, this, null), completion);
    }

    /**
     * Returns null without querying when billingClient.b() is false or the id list is empty.
     * Otherwise it sends one request for all ids with the given type and returns the details list
     * from the callback.
     */
    public final Object queryProductDetails(List<String> productIdList, String productType, Continuation<? super List<ProductDetails>> completion) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The lambda's label is 0 before the query and 1 after await resumes.
        @DebugMetadata(c = "", f = "BillingPayClient.kt", l = 372, m = "invokeSuspend")
        final class QueryProductDetailsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            /**
             * The constructor does not store its arguments. create and invoke read productIdList
             * and productType from the enclosing method instead.
             */
            public QueryProductDetailsLambda(List<String> list, String type, Continuation<? super QueryProductDetailsLambda> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation create(Object value, Continuation<?> continuation) {
                // Starting the coroutine calls create to get an instance bound to its
                // continuation, built here from the enclosing method's parameters.
                return new QueryProductDetailsLambda(productIdList, productType, (Continuation) continuation);
            }

            @Override
            public Object invoke(Object scope, Object continuation) {
                // invoke builds a new instance and runs it from label 0, with Unit as the initial
                // result.
                return new QueryProductDetailsLambda(productIdList, productType, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                Object response;
                // Label 1 means the await resumed with either a ProductDetailsResult or a failure,
                // which is rethrown.
                if (label != 0) {
                    if (label != 1) {
                        String message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                        throw new IllegalStateException(message);
                    }
                    ResultKt.throwOnFailure(result);
                    response = result;
                } else {
                    ResultKt.throwOnFailure(result);
                    // This check runs inside the lambda on Dispatchers.Default, at the moment of
                    // the query.
                    if (!BillingPayClient.this.billingClient.b() || productIdList.isEmpty()) {
                        return null;
                    }
                    Iterable ids = productIdList;
                    String type = productType;
                    // The capacity hint is the size of the id collection, or 10 when it is not a
                    // Collection.
                    int capacity = CollectionsKt.collectionSizeOrDefault(ids, 10);
                    ArrayList products = new ArrayList<>(capacity);
                    for (String id : (Iterable<String>) ids) {
                        // These checks throw IllegalArgumentException for a "first_party" type, a
                        // null id or a null type. A bad argument therefore fails the whole call
                        // before any request is sent.
                        if ("first_party".equals(type)) {
                            throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
                        }
                        if (id == null) {
                            throw new IllegalArgumentException("Product id must be provided.");
                        }
                        if (type == null) {
                            throw new IllegalArgumentException("Product type must be provided.");
                        }
                        products.add(new QueryProductDetailsParams.Product(id, type));
                    }
                    if (products.isEmpty()) {
                        throw new IllegalArgumentException("Product list cannot be empty.");
                    }
                    // Product types are gathered without "play_pass_subs", and more than one
                    // distinct type is rejected. For example, ids "a" and "b" with type "subs"
                    // yield products (a, subs) and (b, subs), a type set of size 1, which passes.
                    HashSet types = new HashSet<>();
                    for (QueryProductDetailsParams.Product product : (ArrayList<QueryProductDetailsParams.Product>) products) {
                        if (!"play_pass_subs".equals(product.productType)) {
                            types.add(product.productType);
                        }
                    }
                    if (types.size() > 1) {
                        throw new IllegalArgumentException("All products should be of the same product type.");
                    }
                    // A single QueryProductDetailsParams carries the whole product list, so one
                    // callback returns details for all ids.
                    QueryProductDetailsParams params = new QueryProductDetailsParams(products);
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    PurchaseUtils.getLogger()
                            .debug(ByteStringDecoder.decode(new byte[]{},
                            new byte[]{}) + productType + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + CollectionsKt.joinToString(productIdList,
                            ByteStringDecoder.decode(new byte[]{}, new byte[]{}), "", "", -1, "...", null));
                    BillingClient client = BillingPayClient.this.billingClient;
                    this.label = 1;
                    CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
                    // queryProductDetailsAsync reports through the callback, and
                    // ProductDetailsResult pairs the billing result with the details list.
                    client.queryProductDetailsAsync(params, (billingResult, details) -> deferred.complete(new ProductDetailsResult(billingResult, details)));
                    response = deferred.await(this);
                    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (response == suspended) {
                        return suspended;
                    }
                }
                ProductDetailsResult detailsResult = (ProductDetailsResult) response;
                // A non-zero a.a is only logged at debug level; b is returned regardless.
                if (detailsResult.a.a != 0) {
                    BillingLogger logger = PurchaseUtils.getLogger();
                    String prefix = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    BillingResult billingResult = detailsResult.a;
                    logger.debug(prefix + billingResult.a + ByteStringDecoder.decode(new byte[]{},
                            new byte[]{}) + billingResult.b);
                }
                return detailsResult.b;
            }
        }
        return BuildersKt.withContext(dispatcher, new QueryProductDetailsLambda(productIdList, productType, null), completion);
    }

    /** Reads price, currency, product type and product id from SkuDetails or ProductDetails. */
    public final Object parseProductDetails(Object details, String planId) {
        // Price starts at 0.0 and stays there when no price source is found; currency, type and id
        // start as null.
        Double price = new Double(0.0);
        String currencyCode = null;
        String productType;
        String productId;
        done: {
            Throwable error;
            failed: {
                skuDetails: {
                    try {
                        if (details instanceof SkuDetails) {
                            // Divides micros by one million; for example, price_amount_micros
                            // 4990000 gives 4.99. The cast to double happens before the division,
                            // so fractions are kept.
                            double amount = (double) ((SkuDetails) details).b.optLong("price_amount_micros") / 1000000;
                            price = new Double(amount);
                            currencyCode = ((SkuDetails) details).b.optString("price_currency_code");
                            productId = null;
                            break skuDetails;
                        }
                        // Any details object other than SkuDetails or ProductDetails returns price
                        // 0.0, with every other field null and nothing printed.
                        if (!(details instanceof ProductDetails)) {
                            productType = null;
                            productId = null;
                            break done;
                        }
                        // For ProductDetails, the product type is copied first, so it survives
                        // even if reading the offers throws.
                        productType = ((ProductDetails) details).productType;
                        productId = null;
                    } catch (Exception exception) {
                        error = exception;
                        productType = null;
                        productId = null;
                        break failed;
                    }
                    try {
                        productId = ((ProductDetails) details).productId;
                        // A non-null planId selects the subscription offers; a null planId reads
                        // the one-time offer instead.
                        if (planId != null) {
                            Iterable offers = ((ProductDetails) details).subscriptionOfferDetails;
                            if (offers != null) {
                                for (ProductDetails.SubscriptionOfferDetails offer : (Iterable<ProductDetails.SubscriptionOfferDetails>) offers) {
                                    // Only offers whose basePlanId equals planId are read. The
                                    // loop keeps going after a match, so a later matching offer
                                    // overwrites values from an earlier one.
                                    if (Intrinsics.areEqual(offer.basePlanId, planId)) {
                                        List phases = offer.pricingPhases;
                                        // With more than one pricing phase, the first phase whose
                                        // recurrenceMode is 2 supplies price and currency and
                                        // replaces productType with a ByteStringDecoder string. If
                                        // no phase has mode 2, the values stay unchanged.
                                        if (phases.size() > 1) {
                                            for (ProductDetails.PricingPhase phase : (List<ProductDetails.PricingPhase>) phases) {
                                                if (phase.recurrenceMode == 2) {
                                                    double amount = (double) phase.priceAmountMicros / 1000000;
                                                    price = new Double(amount);
                                                    currencyCode = phase.priceCurrencyCode;
                                                    productType = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                                                    break;
                                                }
                                            }
                                            // Continues the outer offer loop, so the single-phase
                                            // branch below is skipped for multi-phase offers.
                                            continue;
                                        }
                                        // With one phase or none, the first phase, if present,
                                        // supplies price and currency, and productType keeps the
                                        // ProductDetails value.
                                        ProductDetails.PricingPhase phase = (ProductDetails.PricingPhase) CollectionsKt.firstOrNull(phases);
                                        if (phase != null) {
                                            double amount = (double) phase.priceAmountMicros / 1000000;
                                            price = new Double(amount);
                                            currencyCode = phase.priceCurrencyCode;
                                        }
                                    }
                                }
                            }
                            break done;
                        }
                        // For one-time products, price comes from the offer's micros; for example,
                        // 1500000 gives 1.5. A null offer leaves price at 0.0 and currency null.
                        ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = ((ProductDetails) details).getOneTimePurchaseOfferDetails();
                        if (oneTimeOffer != null) {
                            double amount = (double) oneTimeOffer.priceAmountMicros / 1000000;
                            price = new Double(amount);
                            currencyCode = oneTimeOffer.priceCurrencyCode;
                        }
                        break done;
                    } catch (Exception exception) {
                        error = exception;
                        break failed;
                    }
                }
                // SkuDetails type and id are read after price and currency, in separate try
                // blocks. A failure in a() leaves type and id null, a failure reading "productId"
                // leaves id null, and either way the price already read is kept.
                skuFields: {
                    try {
                        productType = ((SkuDetails) details).a();
                        productId = null;
                    } catch (Exception exception) {
                        error = exception;
                        productType = null;
                        break skuFields;
                    }
                    try {
                        productId = ((SkuDetails) details).b.optString("productId");
                        break done;
                    } catch (Exception exception) {
                        error = exception;
                    }
                }
            }
            // This is reached only after a caught exception. The stack trace is printed, and the
            // partly filled PriceInfo is still returned, so callers see no exception.
            error.printStackTrace();
        }
        // Declared as Object, but the single return hands back a PriceInfo.
        return new PriceInfo(price, currencyCode, productType, productId);
    }

    /**
     * Same pattern as acknowledgePurchase, using the ConsumePurchase block; queryInAppPurchases
     * treats a true result as a successful consume.
     */
    public final Object consumePurchase(Purchase purchase, Continuation<? super Boolean> completion) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        return BuildersKt.withContext(dispatcher, new ConsumePurchase(purchase, this, null), completion);
    }

    /**
     * SKU-based counterpart of queryProductDetails. It returns null when billingClient.b() is
     * false or the list is empty, throws IllegalArgumentException for a null type, and otherwise
     * returns the details list from querySkuDetailsAsync.
     */
    public final Object querySkuDetails(List<String> skuIdList, String skuType, Continuation<? super List<? extends SkuDetails>> completion) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        @DebugMetadata(c = "com.billing.pay.BillingPayClient$querySkuDetails$2", f = "BillingPayClient.kt", l = 397, m = "invokeSuspend")
        final class QuerySkuDetailsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            /**
             * As in QueryProductDetailsLambda, the constructor arguments are not stored; create
             * and invoke capture skuIdList and skuType.
             */
            public QuerySkuDetailsLambda(List<String> list, String type, Continuation<? super QuerySkuDetailsLambda> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation create(Object value, Continuation<?> continuation) {
                return new QuerySkuDetailsLambda(skuIdList, skuType, (Continuation) continuation);
            }

            @Override
            public Object invoke(Object scope, Object continuation) {
                return new QuerySkuDetailsLambda(skuIdList, skuType, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                Object response;
                if (label != 0) {
                    if (label != 1) {
                        String message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                        throw new IllegalStateException(message);
                    }
                    ResultKt.throwOnFailure(result);
                    response = result;
                } else {
                    ResultKt.throwOnFailure(result);
                    // Runs on Dispatchers.Default at the moment of the query, before any argument
                    // checks.
                    if (!BillingPayClient.this.billingClient.b() || skuIdList.isEmpty()) {
                        return null;
                    }
                    List<String> ids = skuIdList;
                    // Copies the ids into a new ArrayList, so later changes to the caller's list
                    // do not reach the request.
                    ArrayList skus = new ArrayList<>(ids);
                    String type = skuType;
                    if (type == null) {
                        throw new IllegalArgumentException("SKU type must be set");
                    }
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    PurchaseUtils.getLogger()
                            .debug(ByteStringDecoder.decode(new byte[]{},
                            new byte[]{}) + skuType + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + CollectionsKt.joinToString(skuIdList,
                            ByteStringDecoder.decode(new byte[]{}, new byte[]{}), "", "", -1, "...",
                            null));
                    BillingClient client = BillingPayClient.this.billingClient;
                    this.label = 1;
                    CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
                    // The callback wraps the billing result and SKU list in a SkuDetailsResult and
                    // completes the deferred that is awaited next.
                    client.querySkuDetailsAsync(new SkuDetailsParams(type, skus), (billingResult, details) -> deferred.complete(new SkuDetailsResult(billingResult, details)));
                    response = deferred.await(this);
                    if (response == suspended) {
                        return suspended;
                    }
                }
                // A non-zero a.a is logged, and the list b is returned either way.
                SkuDetailsResult detailsResult = (SkuDetailsResult) response;
                if (detailsResult.a.a != 0) {
                    BillingLogger logger = PurchaseUtils.getLogger();
                    String prefix = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    BillingResult billingResult = detailsResult.a;
                    logger.debug(prefix + billingResult.a + ByteStringDecoder.decode(new byte[]{},
                            new byte[]{}) + billingResult.b);
                }
                return detailsResult.b;
            }
        }
        return BuildersKt.withContext(dispatcher, new QuerySkuDetailsLambda(skuIdList, skuType, null), completion);
    }

    public static final List accessAcknowledgedTokens(BillingPayClient client) {
        return client.acknowledgedTokens;
    }

    /**
     * Runs QueryPurchasesJob on Dispatchers.Default while holding mutex and returns its result.
     * The lock keeps this call from overlapping startConnection or another call of this method.
     */
    public final Object queryPurchasesAsync(Continuation<? super List<? extends Purchase>> completion) {
        try {
            @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {935, 456}, m = "queryPurchasesAsync")
            final class QueryPurchasesContinuation extends ContinuationImpl {
                // holder and lock are slots for saved locals. Before the lock is taken, holder is
                // the client and lock is the mutex; while the job runs, holder is the mutex.
                public Object holder;
                public Object lock;
                public Object result;
                public int label;

                public QueryPurchasesContinuation(Continuation continuation) {
                    super(continuation);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    // Setting the top bit marks the next call as a resumption of this continuation
                    // rather than a fresh call.
                    label |= 0x80000000;
                    return BillingPayClient.this.queryPurchasesAsync(this);
                }
            }
            QueryPurchasesContinuation continuation;
            resume: {
                if ((Object) completion instanceof QueryPurchasesContinuation) {
                    continuation = (QueryPurchasesContinuation) (Object) completion;
                    int label = continuation.label;
                    if ((label & 0x80000000) != 0) {
                        continuation.label = label - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                continuation = new QueryPurchasesContinuation(completion);
            }
            Object result = continuation.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = continuation.label;
            Mutex heldMutex;
            done: {
                Throwable error;
                BillingPayClient self;
                // Label 1 resumes after a suspended lock acquisition, and label 2 resumes after
                // the job; any other label is invalid.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            String message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                            throw new IllegalStateException(message);
                        }
                        // On the label-2 resumption the mutex comes from holder, and a failed
                        // result unlocks it before the error is rethrown.
                        heldMutex = (Mutex) continuation.holder;
                        try {
                            ResultKt.throwOnFailure(result);
                            break done;
                        } catch (Throwable thrown) {
                            error = thrown;
                            heldMutex.unlock(null);
                            throw error;
                        }
                    }
                    heldMutex = (Mutex) continuation.lock;
                    self = (BillingPayClient) continuation.holder;
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    heldMutex = mutex;
                    continuation.holder = this;
                    continuation.lock = heldMutex;
                    continuation.label = 1;
                    // Mutex.lock is called with a null owner. If another coroutine holds the lock,
                    // this suspends and the method re-enters with label 1.
                    if (heldMutex.lock(null, continuation) == suspended) {
                        return suspended;
                    }
                    self = this;
                }
                try {
                    BillingLogger logger = PurchaseUtils.getLogger();
                    logger.log(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    QueryPurchasesJob queryLambda = new QueryPurchasesJob(self, null);
                    // The lock slot is cleared and holder now keeps the mutex, which is all label
                    // 2 needs in order to unlock.
                    continuation.holder = heldMutex;
                    continuation.lock = null;
                    continuation.label = 2;
                    result = BuildersKt.withContext(dispatcher, queryLambda, continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                // Any throwable from logging or withContext releases the mutex before it
                // propagates.
                heldMutex.unlock(null);
                throw error;
            }
            // Normal completion unlocks the mutex and returns the job's result.
            heldMutex.unlock(null);
            return result;
        } catch (Throwable thrown) {
            // Rethrows the throwable unchanged; sneakyThrow lets a checked throwable pass through
            // a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The listener calls this with the update's result and purchases. It returns at once after
     * launching PurchasesUpdatedJob on Dispatchers.Main in the client's scope.
     */
    public static final void onPurchasesUpdated(BillingPayClient client, BillingResult billingResult, List purchases) {
        CoroutineScope clientScope = client.scope;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The launch is tied to client.scope: once that scope is cancelled, the job is cancelled
        // and the update is not handled.
        BuildersKt.launch(clientScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PurchasesUpdatedJob(client, billingResult, purchases, null));
    }

    /**
     * A null priceInfo does nothing.
     */
    public final void reportPrice(Context context, PriceInfo priceInfo) {
        if (priceInfo != null) {
            // The job runs in a new CoroutineScope on Dispatchers.IO rather than in scope, so
            // cancelling the client's scope does not cancel it. PurchaseEventBuilder receives the
            // price, the client and the context.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseEventBuilder(priceInfo, this, context, null));
        }
    }

    /**
     * Forwards to acknowledgePurchase; the accessors below forward calls or return fields in the
     * same way.
     */
    public static final Object accessAcknowledgePurchase(BillingPayClient client, Purchase purchase, Continuation completion) {
        return client.acknowledgePurchase(purchase, completion);
    }

    public static final Object accessClientSendPurchase(BillingPayClient client, PurchaseRecord record, Continuation completion) {
        return client.clientSendPurchase(record, completion);
    }

    public static final PriceInfo accessPriceInfo(BillingPayClient client) {
        return client.priceInfo;
    }

    public static final Object accessVerifyPurchases(BillingPayClient client, List list, Continuation completion) {
        return client.verifyPurchases(list, completion);
    }

    public final Application getApplication() {
        return this.application;
    }

    /**
     * Filters the list through VerifiedPurchaseFilter and returns the purchases it keeps.
     */
    public final Object verifyPurchases(List<? extends Purchase> list, Continuation<? super List<Purchase>> completion) {
        // When storage is a PurchaseVerifier, the filter runs on Dispatchers.IO; otherwise it runs
        // on Dispatchers.Default.
        CoroutineDispatcher dispatcher = storage instanceof PurchaseVerifier ? Dispatchers.getIO() : Dispatchers.getDefault();
        // The async is started in scope, not in the caller's context. It is a child of the
        // client's scope, so cancelling the caller cancels only the await. A failure inside the
        // filter is rethrown from await.
        Object verified = BuildersKt.async(scope, dispatcher, CoroutineStart.DEFAULT, new VerifiedPurchaseFilter(list, this, null)).await((Continuation) completion);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return verified;
    }

    /**
     * Connects the billing client under the mutex; on response codes 2 and 12 it waits and
     * retries, multiplying the delay by the factor up to the maximum delay.
     */
    public final Object startConnection(long delay, long maxDelay, double factor, Continuation<? super Unit> completion) {
        try {
            @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {935, 287, 298}, m = "startConnection")
            final class StartConnectionContinuation extends ContinuationImpl {
                public Object client;
                public Object lock;
                public long long0;
                public long long1;
                public double factor;
                public Object result;
                public int label;

                public StartConnectionContinuation(Continuation continuation) {
                    super(continuation);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    label |= 0x80000000;
                    // The placeholder arguments are not read on resumption; the real values come
                    // back from the fields.
                    return BillingPayClient.this.startConnection(0L, 0L, 0.0, this);
                }
            }
            StartConnectionContinuation continuation;
            resume: {
                if ((Object) completion instanceof StartConnectionContinuation) {
                    continuation = (StartConnectionContinuation) (Object) completion;
                    int label = continuation.label;
                    if ((label & 0x80000000) != 0) {
                        continuation.label = label - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                continuation = new StartConnectionContinuation(completion);
            }
            Object result = continuation.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = continuation.label;
            Mutex lock;
            Throwable error;
            failed: {
                suspend: {
                    release: {
                        connected: {
                            BillingResult billingResult;
                            Integer code;
                            unexpected: {
                                delaySuspended: {
                                    BillingPayClient self;
                                    retry: {
                                        connect: {
                                            // Labels: 1 after the mutex was acquired, 2 after a
                                            // connection attempt, 3 after a back-off delay.
                                            if (label != 0) {
                                                if (label != 1) {
                                                    if (label != 2) {
                                                        if (label != 3) {
                                                            String message = ByteStringDecoder.decode(new byte[]{},
                                                                    new byte[]{});
                                                            throw new IllegalStateException(message);
                                                        }
                                                        // Labels 2 and 3 read delay from long1 and maxDelay
                                                        // from long0, the reverse of label 1. This matches
                                                        // the order the fields were written before each
                                                        // suspension, so changing one side without the other
                                                        // would mix up the two numbers.
                                                        delay = continuation.long1;
                                                        factor = continuation.factor;
                                                        maxDelay = continuation.long0;
                                                        lock = (Mutex) continuation.lock;
                                                        self = (BillingPayClient) continuation.client;
                                                        try {
                                                            ResultKt.throwOnFailure(result);
                                                            // After a delay, the loop below grows the delay and
                                                            // tries again.
                                                            break retry;
                                                        } catch (Throwable thrown) {
                                                            error = thrown;
                                                            break failed;
                                                        }
                                                    }
                                                    delay = continuation.long1;
                                                    factor = continuation.factor;
                                                    maxDelay = continuation.long0;
                                                    lock = (Mutex) continuation.lock;
                                                    self = (BillingPayClient) continuation.client;
                                                    try {
                                                        ResultKt.throwOnFailure(result);
                                                        break connect;
                                                    } catch (Throwable thrown) {
                                                        error = thrown;
                                                        break failed;
                                                    }
                                                }
                                                // Label 1 resumes after the lock, where long0 still
                                                // holds delay and long1 holds maxDelay.
                                                factor = continuation.factor;
                                                maxDelay = continuation.long1;
                                                delay = continuation.long0;
                                                lock = (Mutex) continuation.lock;
                                                self = (BillingPayClient) continuation.client;
                                                ResultKt.throwOnFailure(result);
                                            } else {
                                                ResultKt.throwOnFailure(result);
                                                // The mutex is taken before any attempt and held
                                                // through every retry and wait, so other callers of
                                                // startConnection or queryPurchasesAsync wait for
                                                // the whole sequence.
                                                lock = mutex;
                                                continuation.client = this;
                                                continuation.lock = lock;
                                                continuation.long0 = delay;
                                                continuation.long1 = maxDelay;
                                                continuation.factor = factor;
                                                continuation.label = 1;
                                                if (lock.lock(null, continuation) == suspended) {
                                                    return suspended;
                                                }
                                                self = this;
                                            }
                                            try {
                                                // Each attempt gets a fresh id from
                                                // PurchaseUtils.nextConnectionId, which is passed to
                                                // its own BillingRetryJob.
                                                int connectionId = PurchaseUtils.nextConnectionId();
                                                continuation.client = self;
                                                continuation.lock = lock;
                                                continuation.long0 = maxDelay;
                                                continuation.factor = factor;
                                                continuation.long1 = delay;
                                                continuation.label = 2;
                                                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                                                // The attempt runs on Dispatchers.Default and yields
                                                // a BillingResult or null.
                                                result = BuildersKt.withContext(dispatcher, new BillingRetryJob(self, connectionId, null), continuation);
                                                if (result == suspended) {
                                                    break suspend;
                                                }
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break failed;
                                            }
                                        }
                                        try {
                                            // A null result has no code and is handled like an
                                            // unexpected code.
                                            billingResult = (BillingResult) result;
                                            if (billingResult != null) {
                                                int responseCode = billingResult.a;
                                                code = new Integer(responseCode);
                                            } else {
                                                code = null;
                                            }
                                            // Code 0 ends the method normally, and codes 2 and 12
                                            // wait and retry. Any other code, or null, logs the
                                            // code and b and also returns Unit without throwing.
                                            if (code != null && code.intValue() == 0) {
                                                break connected;
                                            }
                                            if ((code == null || code.intValue() != 2)
                                                    && (code == null || code.intValue() != 12)) {
                                                break unexpected;
                                            }
                                            continuation.client = self;
                                            continuation.lock = lock;
                                            continuation.long0 = maxDelay;
                                            continuation.factor = factor;
                                            continuation.long1 = delay;
                                            continuation.label = 3;
                                            // The first wait uses the delay as passed;
                                            // multiplication starts with the second wait.
                                            if (DelayKt.delay(delay, continuation) == suspended) {
                                                break delaySuspended;
                                            }
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break failed;
                                        }
                                    }
                                    try {
                                        do {
                                            // Growth is truncated to a long and capped. With the
                                            // defaults 1000, 120000 and 2.0, the waits run 1000,
                                            // 2000, 4000 and so on up to 64000, then 120000
                                            // instead of 128000, and stay there. There is no
                                            // attempt limit while codes 2 or 12 keep coming.
                                            delay = (long) (delay * factor);
                                            if (delay > maxDelay) {
                                                delay = maxDelay;
                                            }
                                            BillingLogger logger = PurchaseUtils.getLogger();
                                            logger.log(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + delay);
                                            int connectionId = PurchaseUtils.nextConnectionId();
                                            continuation.client = self;
                                            continuation.lock = lock;
                                            continuation.long0 = maxDelay;
                                            continuation.factor = factor;
                                            continuation.long1 = delay;
                                            continuation.label = 2;
                                            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                                            // Each retry suspends with label 2, so resumption
                                            // comes back to the code check that follows the first
                                            // attempt and then re-enters this loop via the delay.
                                            Object attempt = BuildersKt.withContext(dispatcher, new BillingRetryJob(self, connectionId, null), continuation);
                                            if (attempt == suspended) {
                                                break suspend;
                                            }
                                            billingResult = (BillingResult) attempt;
                                            if (billingResult != null) {
                                                int responseCode = billingResult.a;
                                                code = new Integer(responseCode);
                                            } else {
                                                code = null;
                                            }
                                            // Same decision as after the first attempt: 0 ends, 2
                                            // or 12 waits, anything else logs.
                                            if (code != null && code.intValue() == 0) {
                                                break connected;
                                            }
                                            if ((code == null || code.intValue() != 2)
                                                    && (code == null || code.intValue() != 12)) {
                                                break unexpected;
                                            }
                                            continuation.client = self;
                                            continuation.lock = lock;
                                            continuation.long0 = maxDelay;
                                            continuation.factor = factor;
                                            continuation.long1 = delay;
                                            continuation.label = 3;
                                        } while (DelayKt.delay(delay, continuation) != suspended);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break failed;
                                    }
                                }
                                try {
                                    // A suspension inside the retry sequence returns with the
                                    // mutex still held; it is released when the method later
                                    // finishes.
                                    return suspended;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                            }
                            // Logs the unexpected or null code together with b, or null when there
                            // was no result, then releases the mutex.
                            try {
                                BillingLogger logger = PurchaseUtils.getLogger();
                                StringBuilder builder = new StringBuilder();
                                logger.debug(builder.append(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .append(code)
                                        .append(ByteStringDecoder.decode(new byte[]{},
                                        new byte[]{}))
                                        .append(billingResult != null ? billingResult.b : null).toString());
                                break release;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                        }
                        // On the success path the method logs, then falls through to unlock and
                        // return Unit.
                        try {
                            BillingLogger logger = PurchaseUtils.getLogger();
                            logger.debug(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                    }
                    // Releases the lock for both the success path and the unexpected-code path.
                    lock.unlock(null);
                    return Unit.INSTANCE;
                }
                try {
                    return suspended;
                } catch (Throwable thrown) {
                    error = thrown;
                }
            }
            // On failure the lock is released and the original throwable is rethrown.
            lock.unlock(null);
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each set bit of mask replaces one argument: bit 1 sets delay to 1000, bit 2 sets maxDelay to
     * 120000, and bit 4 sets factor to 2.0. For example, mask 5 uses 1000 and 2.0 but keeps the
     * passed maxDelay.
     */
    public static Object startConnectionDefaults(BillingPayClient client, long delay, long maxDelay, double factor, Continuation completion, int mask) {
        return client.startConnection((mask & 1) != 0 ? 1000L : delay, (mask & 2) != 0 ? 120000L : maxDelay, (mask & 4) != 0 ? 2.0 : factor, completion);
    }

    /**
     * Launches a purchase flow. It runs ensureConnected first, then the LaunchBilling block on the
     * immediate main dispatcher, and returns that block's BillingResult.
     */
    public final Object launchBilling(Activity activity, String productId, String offerToken, Object details, Continuation<? super BillingResult> completion) {
        @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {415, 416}, m = "launchBilling")
        final class LaunchBillingContinuation extends ContinuationImpl {
            public Object client;
            public Object activity;
            public Object productId;
            public Object offerToken;
            public Object details;
            public Object result;
            public int label;

            public LaunchBillingContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                // The null arguments are not used: a label-1 resumption reads the saved values
                // from the fields, and a label-2 resumption returns the result directly.
                return BillingPayClient.this.launchBilling(null, null, null, null, this);
            }
        }
        LaunchBillingContinuation continuation;
        resume: {
            if ((Object) completion instanceof LaunchBillingContinuation) {
                continuation = (LaunchBillingContinuation) (Object) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new LaunchBillingContinuation(completion);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        String savedOfferToken;
        Activity savedActivity;
        BillingPayClient self;
        Object savedDetails;
        String savedProductId;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    String message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    throw new IllegalStateException(message);
                }
                ResultKt.throwOnFailure(result);
                // On label 2 the BillingResult from the launch block is returned as is.
                return result;
            }
            savedDetails = continuation.details;
            savedOfferToken = (String) continuation.offerToken;
            savedProductId = (String) continuation.productId;
            savedActivity = (Activity) continuation.activity;
            self = (BillingPayClient) continuation.client;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            continuation.client = this;
            savedActivity = activity;
            continuation.activity = activity;
            savedProductId = productId;
            continuation.productId = productId;
            savedOfferToken = offerToken;
            continuation.offerToken = offerToken;
            savedDetails = details;
            continuation.details = details;
            continuation.label = 1;
            // The arguments are saved before the connect, which may suspend, so the label-1
            // resumption can restore them.
            if (ensureConnected(continuation) == suspended) {
                return suspended;
            }
            self = this;
        }
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // getImmediate runs the block without re-dispatching when the caller is already on the
        // main thread.
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain().getImmediate();
        LaunchBilling launchLambda = new LaunchBilling(savedDetails, savedProductId, savedOfferToken, self, savedActivity, null);
        // The saved arguments are cleared before the second suspension, so the continuation no
        // longer references the Activity and details while the block runs.
        continuation.client = null;
        continuation.activity = null;
        continuation.productId = null;
        continuation.offerToken = null;
        continuation.details = null;
        continuation.label = 2;
        result = BuildersKt.withContext(mainDispatcher, launchLambda, continuation);
        if (result == suspended) {
            return suspended;
        }
        return result;
    }

    /**
     * Variant of launchBilling that also carries an old purchase token, an old product id and
     * replacementMode into the LaunchBillingUpdate block. Connecting, dispatching and label
     * handling match the shorter overload.
     */
    public final Object launchBilling(Activity activity, Object details, String productId, String offerToken, String oldPurchaseToken, String oldProductId, int replacementMode,
            Continuation<? super BillingResult> completion) {
        @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {659, 660}, m = "launchBilling")
        final class LaunchBillingUpdateContinuation extends ContinuationImpl {
            public Object client;
            public Object activity;
            public Object details;
            public Object productId;
            public Object offerToken;
            public Object oldPurchaseToken;
            public Object oldProductId;
            public int replacementMode;
            public Object result;
            public int label;

            public LaunchBillingUpdateContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                // As in the shorter overload, these arguments are replaced by the values saved in
                // the continuation.
                return BillingPayClient.this.launchBilling(null, null, null, null, null, null, 0, this);
            }
        }
        LaunchBillingUpdateContinuation continuation;
        resume: {
            if ((Object) completion instanceof LaunchBillingUpdateContinuation) {
                continuation = (LaunchBillingUpdateContinuation) (Object) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new LaunchBillingUpdateContinuation(completion);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        String savedProductId;
        Activity savedActivity;
        BillingPayClient self;
        String savedOldProductId;
        String savedOldPurchaseToken;
        String savedOfferToken;
        Object savedDetails;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    String message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    throw new IllegalStateException(message);
                }
                ResultKt.throwOnFailure(result);
                return result;
            }
            // replacementMode is an int, so it is restored from its own field and is not cleared
            // below.
            replacementMode = continuation.replacementMode;
            savedOldProductId = (String) continuation.oldProductId;
            savedOldPurchaseToken = (String) continuation.oldPurchaseToken;
            savedOfferToken = (String) continuation.offerToken;
            savedProductId = (String) continuation.productId;
            savedDetails = continuation.details;
            savedActivity = (Activity) continuation.activity;
            self = (BillingPayClient) continuation.client;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            continuation.client = this;
            savedActivity = activity;
            continuation.activity = activity;
            savedDetails = details;
            continuation.details = details;
            savedProductId = productId;
            continuation.productId = productId;
            savedOfferToken = offerToken;
            continuation.offerToken = offerToken;
            savedOldPurchaseToken = oldPurchaseToken;
            continuation.oldPurchaseToken = oldPurchaseToken;
            savedOldProductId = oldProductId;
            continuation.oldProductId = oldProductId;
            continuation.replacementMode = replacementMode;
            continuation.label = 1;
            // The connection is ensured before the main-thread block runs, and label 1 restores
            // all seven arguments.
            if (ensureConnected(continuation) == suspended) {
                return suspended;
            }
            self = this;
        }
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain().getImmediate();
        // The block receives every argument plus the client and activity. Afterwards only the
        // object references are nulled.
        LaunchBillingUpdate launchLambda = new LaunchBillingUpdate(savedDetails, savedProductId, savedOfferToken, savedOldPurchaseToken, savedOldProductId, replacementMode, self, savedActivity, null);
        continuation.client = null;
        continuation.activity = null;
        continuation.details = null;
        continuation.productId = null;
        continuation.offerToken = null;
        continuation.oldPurchaseToken = null;
        continuation.oldProductId = null;
        continuation.label = 2;
        result = BuildersKt.withContext(mainDispatcher, launchLambda, continuation);
        if (result == suspended) {
            return suspended;
        }
        return result;
    }

    /** Publishes the record, waits for it to be taken from the channel, then clears the flow. */
    public final Object clientSendPurchase(PurchaseRecord record, Continuation<? super Unit> completion) {
        // Continuation whose labels are 1 after the first emit, 2 after the receive and 3 after
        // the reset emit.
        @DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {712, 713, 714}, m = "clientSendPurchase")
        final class ClientSendPurchaseContinuation extends ContinuationImpl {
            public Object client;
            public Object result;
            public int label;

            public ClientSendPurchaseContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return BillingPayClient.this.clientSendPurchase((PurchaseRecord) null, (Continuation) this);
            }
        }
        ClientSendPurchaseContinuation continuation;
        resume: {
            if ((Object) completion instanceof ClientSendPurchaseContinuation) {
                continuation = (ClientSendPurchaseContinuation) (Object) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new ClientSendPurchaseContinuation(completion);
        }
        Object result = continuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        Unit unit = Unit.INSTANCE;
        BillingPayClient self;
        received: {
            // Label 3 means the reset already happened, so the method just returns Unit.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            String message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                            throw new IllegalStateException(message);
                        }
                        ResultKt.throwOnFailure(result);
                        return unit;
                    }
                    self = (BillingPayClient) continuation.client;
                    ResultKt.throwOnFailure(result);
                    break received;
                }
                self = (BillingPayClient) continuation.client;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                // MutableStateFlow.emit sets the value without suspending. Collectors see the
                // record unless it equals the current value, because a StateFlow skips equal
                // updates.
                MutableStateFlow flow = purchaseFlow;
                continuation.client = this;
                continuation.label = 1;
                ((MutableStateFlow) flow).emit(record, continuation);
                if (unit == suspended) {
                    return suspended;
                }
                self = this;
            }
            // receive suspends until an element is available in connectionState, and the record
            // stays the flow's value during the wait.
            Channel channel = self.connectionState;
            continuation.client = self;
            continuation.label = 2;
            if (channel.receive(continuation) == suspended) {
                return suspended;
            }
        }
        // Resetting to null makes the next record a change even when it equals this one, and new
        // collectors no longer receive this record as the current value.
        MutableStateFlow flow = self.purchaseFlow;
        continuation.client = null;
        continuation.label = 3;
        ((MutableStateFlow) flow).emit(null, continuation);
        if (unit == suspended) {
            return suspended;
        }
        return unit;
    }

    /** Starts the connection when the billing client is not ready yet. */
    public final Object ensureConnected(Continuation<? super Unit> completion) {
        // When billingClient.b() is true, the method returns Unit without touching the mutex.
        boolean ready = billingClient.b();
        Unit unit = Unit.INSTANCE;
        if (!ready) {
            // Mask 5 keeps maxDelay at 8000 and replaces the zero delay and factor with 1000 and
            // 2.0, so the waits are 1000, 2000, 4000, then 8000 repeated. The caller's
            // continuation is passed straight through, so a suspended connection resumes the
            // caller when it finishes.
            Object connected = startConnectionDefaults(this, 0L, 8000L, 0.0, completion, 5);
            if (connected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return connected;
            }
        }
        return unit;
    }

    /**
     * Erasure makes the cast to T a no-op, so the original throwable is thrown as is, checked or
     * not. The declared return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Value holder built by parseProductDetails. Any field may be null, and price is 0.0 when no
     * price was read.
     */
    public static final class PriceInfo {
        public final Double price;
        public final String currencyCode;
        public final String productType;
        public final String productId;

        public PriceInfo(Double price, String currencyCode, String productType, String productId) {
            this.price = price;
            this.currencyCode = currencyCode;
            this.productType = productType;
            this.productId = productId;
        }

        /**
         * Builds a string of the four fields separated by ByteStringDecoder labels; productId and
         * ')' are passed to StringAppender.appendWrapped together with the builder.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            return StringAppender.appendWrapped(builder.append(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).append(price)
                    .append(ByteStringDecoder.decode(new byte[]{},
                    new byte[]{})).append(currencyCode)
                    .append(ByteStringDecoder.decode(new byte[]{},
                    new byte[]{})).append(productType)
                    .append(ByteStringDecoder.decode(new byte[]{},
                    new byte[]{})), productId, ')');
        }

        /**
         * Two PriceInfo objects are equal when all four fields match, with null equal to null; the
         * Double price is compared with Double.equals through areEqual.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof PriceInfo)) return false;

            PriceInfo other = (PriceInfo) obj;
            if (!Intrinsics.areEqual(this.price, other.price)) return false;
            if (!Intrinsics.areEqual(this.currencyCode, other.currencyCode)) return false;
            if (!Intrinsics.areEqual(this.productType, other.productType)) return false;
            if (!Intrinsics.areEqual(this.productId, other.productId)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            Double price = this.price;
            int result = (price == null ? 0 : price.hashCode()) * 31;
            String currencyCode = this.currencyCode;
            result = (result + (currencyCode == null ? 0 : currencyCode.hashCode())) * 31;
            String productType = this.productType;
            result = (result + (productType == null ? 0 : productType.hashCode())) * 31;
            String productId = this.productId;
            return result + (productId != null ? productId.hashCode() : 0);
        }
    }

}
