package app.billing.pay;

import A5.o_2;

import A8.s_2;

import Ca.q;

import Fa.N_2;

import Q9.D;
import Q9.E;
import Q9.q0_2;

import T9.M;
import T9.U;
import T9.Y_2;
import T9.a0;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.billing.PurchaseRecord;
import app.billing.PurchaseType;
import app.billing2.PurchaseManager;
import app.billing2.PurchaseUtils;

import billing.A_2;
import billing.B_2;
import billing.m_2;
import billing.n;
import billing.p;
import billing.t;
import billing.u;
import billing.v_2;
import billing.w_2;

import com.android.billingclient.api.BillingClient$Builder;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import r9.x;
import strings.ByteStringDecoder;

public final class BillingPayClient {

    public final Application application;
    public final Y9.a_2 mutex;
    public D scope;
    public PurchaseManager productIds;

    public final M purchaseFlow;
    public final Y_2 purchaseUpdates;

    public final S9.h_2 connectionState;
    public final c1.b_2 billingClient;
    public final y1.d storage;
    public final u purchaseListener;

    public final List<String> consumedTokens;
    public final List<String> acknowledgedTokens;
    public final List<String> processedTokens;
    public PriceInfo priceInfo;

    public BillingPayClient(Application application, PurchaseManager productManager, D scope, y1.d storage) {
        this.application = application;
        this.productIds = productManager;
        this.scope = scope;
        this.storage = storage;
        this.mutex = Y9.e.a();
        this.purchaseFlow = U.c(null);
        this.connectionState = b.a_2.a(1, 0, 6);
        this.purchaseUpdates = purchaseFlow;
        this.consumedTokens = Collections.synchronizedList(new ArrayList<>());
        this.acknowledgedTokens = Collections.synchronizedList(new ArrayList<>());
        this.processedTokens = Collections.synchronizedList(new ArrayList<>());
        this.purchaseListener = new B.a_2(this, 28);
        BillingClient$Builder builder = new BillingClient$Builder(application);
        builder.c = purchaseListener;
        builder.a = new B_2();
        c1.c client = builder.a();
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        this.billingClient = client;
    }

    /** Queries in-app purchases, reports acknowledged ones and acknowledges or consumes verified ones. */
    public static final Object queryInAppPurchases(BillingPayClient client, v9.d completion) {
        BillingPayClient self = client;
        QueryInAppPurchaseContinuation continuation;
        resume: {
            if (completion instanceof QueryInAppPurchaseContinuation) {
                continuation = (QueryInAppPurchaseContinuation) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new QueryInAppPurchaseContinuation(client, completion);
        }
        Object result = continuation.result;
        Object suspended = w9.a_2.COROUTINE_SUSPENDED;
        Purchase current = null;
        Iterator verified;
        t purchasesResult;
        int step;
        processVerified: {
            iterateVerified: {
                List unacknowledged;
                verify: {
                    Iterator iterator;
                    List acknowledged;
                    scan: {
                        switch (continuation.label) {
                            case 0:
                                {
                                    B1.e.t(result);
                                    c1.b_2 purchasesClient = client.billingClient;
                                    c1.a_2 paramsBuilder = new c1.a_2();
                                    paramsBuilder.a = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                                    i6.b_2 params = paramsBuilder.a();
                                    ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                                    continuation.client = client;
                                    continuation.label = 1;
                                    q0_2 deferred = E.a();
                                    purchasesClient.e(params, new Ba.b_2(deferred, 16));
                                    result = deferred.x(continuation);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    break;
                                }
                            case 1:
                                self = (BillingPayClient) continuation.client;
                                B1.e.t(result);
                                break;
                            case 2:
                                iterator = (Iterator) continuation.iterator;
                                acknowledged = (List) continuation.current;
                                unacknowledged = (List) continuation.pending;
                                purchasesResult = (t) continuation.queryResult;
                                self = (BillingPayClient) continuation.client;
                                B1.e.t(result);
                                break scan;
                            case 3:
                                unacknowledged = (List) continuation.pending;
                                purchasesResult = (t) continuation.queryResult;
                                self = (BillingPayClient) continuation.client;
                                B1.e.t(result);
                                break verify;
                            case 4:
                                purchasesResult = (t) continuation.queryResult;
                                self = (BillingPayClient) continuation.client;
                                B1.e.t(result);
                                break iterateVerified;
                            case 5:
                                current = (Purchase) continuation.current;
                                verified = (Iterator) continuation.pending;
                                purchasesResult = (t) continuation.queryResult;
                                self = (BillingPayClient) continuation.client;
                                B1.e.t(result);
                                step = 1;
                                break processVerified;
                            case 6:
                                verified = (Iterator) continuation.pending;
                                purchasesResult = (t) continuation.queryResult;
                                self = (BillingPayClient) continuation.client;
                                B1.e.t(result);
                                step = 0;
                                break processVerified;
                            case 7:
                                current = (Purchase) continuation.current;
                                verified = (Iterator) continuation.pending;
                                purchasesResult = (t) continuation.queryResult;
                                self = (BillingPayClient) continuation.client;
                                B1.e.t(result);
                                step = 2;
                                break processVerified;
                            default:
                                throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        purchasesResult = (t) result;
                        if (purchasesResult.a.a != 0) {
                            A1.a_2 logger = PurchaseUtils.logger();
                            String prefix = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                            c1.j_2 billingResult = purchasesResult.a;
                            logger.e(prefix + billingResult.a + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + billingResult.b);
                            Object purchases = purchasesResult.a();
                            return purchases;
                        }
                        unacknowledged = new ArrayList<>();
                        acknowledged = new ArrayList<>();
                        iterator = purchasesResult.a().iterator();
                    }
                    while (iterator.hasNext()) {
                        Purchase purchase = (Purchase) iterator.next();
                        PurchaseUtils.logger()
                                .f(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + purchase);
                        ArrayList productList = purchase.b();
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                        String productId = (String) s9.h_2.O(0, productList);
                        if (productId != null && purchase.c() == 1) {
                            if (purchase.c.optBoolean("acknowledged", true)) {
                                if (self.productIds.getAcknowledgeIds().contains(productId)) {
                                    acknowledged.add(purchase);
                                    PurchaseRecord record = new PurchaseRecord(PurchaseType.IN_APP, purchase, productId);
                                    continuation.client = self;
                                    continuation.queryResult = purchasesResult;
                                    continuation.pending = unacknowledged;
                                    continuation.current = acknowledged;
                                    continuation.iterator = iterator;
                                    continuation.label = 2;
                                    if (self.clientSendPurchase(record, continuation) == suspended) {
                                        return suspended;
                                    }
                                }
                            } else {
                                unacknowledged.add(purchase);
                            }
                        }
                    }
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
                continuation.client = self;
                continuation.queryResult = purchasesResult;
                continuation.pending = null;
                continuation.current = null;
                continuation.iterator = null;
                continuation.label = 4;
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
                        if (verified.hasNext()) {
                            current = (Purchase) verified.next();
                            ArrayList productList = current.b();
                            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                            String productId = (String) s9.h_2.O(0, productList);
                            if (productId != null) {
                                if (self.productIds.getAcknowledgeIds().contains(productId)) {
                                    if (!self.acknowledgedTokens.contains(current.a())) {
                                        continuation.client = self;
                                        continuation.queryResult = purchasesResult;
                                        continuation.pending = verified;
                                        continuation.current = current;
                                        continuation.label = 5;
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
                        Object purchases = purchasesResult.a();
                        return purchases;
                    }
                case 1:
                    {
                        Boolean acknowledgedFlag = (Boolean) result;
                        if (acknowledgedFlag) {
                            self.acknowledgedTokens.add(current.a());
                        }
                        boolean booleanValue = acknowledgedFlag;
                        PurchaseUtils.logger()
                                .f(current.a() + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + booleanValue);
                        if (booleanValue) {
                            PurchaseType type = PurchaseType.IN_APP;
                            ArrayList productList = current.b();
                            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                            String productId = (String) s9.h_2.O(0, productList);
                            if (productId == null) {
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
                            step = 0;
                            continue;
                        }
                        step = 0;
                        continue;
                    }
                default:
                    {
                        Boolean consumedFlag = (Boolean) result;
                        if (consumedFlag) {
                            self.consumedTokens.add(current.a());
                        }
                        boolean booleanValue = consumedFlag;
                        PurchaseUtils.logger()
                                .f(current.a() + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + booleanValue);
                        step = 0;
                        continue;
                    }
            }
        }
    }

    /** Queries subscription purchases, reports acknowledged ones and acknowledges verified ones. */
    public static final Object querySubsPurchases(BillingPayClient client, v9.d completion) {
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
        Object suspended = w9.a_2.COROUTINE_SUSPENDED;
        Purchase current;
        Iterator verified;
        t purchasesResult;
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
                                        B1.e.t(result);
                                        c1.b_2 purchasesClient = client.billingClient;
                                        c1.a_2 paramsBuilder = new c1.a_2();
                                        paramsBuilder.a = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                                        i6.b_2 params = paramsBuilder.a();
                                        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                                        continuation.client = client;
                                        continuation.label = 1;
                                        q0_2 deferred = E.a();
                                        purchasesClient.e(params, new Ba.b_2(deferred, 16));
                                        result = deferred.x(continuation);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        break;
                                    }
                                case 1:
                                    self = (BillingPayClient) continuation.client;
                                    B1.e.t(result);
                                    break;
                                case 2:
                                    iterator = (Iterator) continuation.iterator;
                                    acknowledged = (List) continuation.current;
                                    unacknowledged = (List) continuation.pending;
                                    purchasesResult = (t) continuation.queryResult;
                                    self = (BillingPayClient) continuation.client;
                                    B1.e.t(result);
                                    break scan;
                                case 3:
                                    unacknowledged = (List) continuation.pending;
                                    purchasesResult = (t) continuation.queryResult;
                                    self = (BillingPayClient) continuation.client;
                                    B1.e.t(result);
                                    break sendEmpty;
                                case 4:
                                    purchasesResult = (t) continuation.queryResult;
                                    self = (BillingPayClient) continuation.client;
                                    B1.e.t(result);
                                    break verify;
                                case 5:
                                    current = (Purchase) continuation.current;
                                    verified = (Iterator) continuation.pending;
                                    purchasesResult = (t) continuation.queryResult;
                                    self = (BillingPayClient) continuation.client;
                                    B1.e.t(result);
                                    break acknowledgeResumed;
                                case 6:
                                    verified = (Iterator) continuation.pending;
                                    purchasesResult = (t) continuation.queryResult;
                                    self = (BillingPayClient) continuation.client;
                                    B1.e.t(result);
                                    break iterateVerified;
                                default:
                                    {
                                        String message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                                        throw new IllegalStateException(message);
                                    }
                            }
                            purchasesResult = (t) result;
                            if (purchasesResult.a.a != 0) {
                                A1.a_2 logger = PurchaseUtils.logger();
                                String prefix = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                                c1.j_2 billingResult = purchasesResult.a;
                                logger.e(prefix + billingResult.a + ByteStringDecoder.decode(new byte[]{},
                                        new byte[]{}) + billingResult.b);
                                Object purchases = purchasesResult.b;
                                return purchases;
                            }
                            unacknowledged = new ArrayList<>();
                            acknowledged = new ArrayList<>();
                            iterator = purchasesResult.b.iterator();
                        }
                        while (iterator.hasNext()) {
                            Purchase purchase = (Purchase) iterator.next();
                            A1.a_2 logger = PurchaseUtils.logger();
                            logger.f(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + purchase);
                            ArrayList productList = purchase.b();
                            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                            String productId = (String) s9.h_2.O(0, productList);
                            if (productId != null && purchase.c() == 1) {
                                if (purchase.c.optBoolean("acknowledged", true)) {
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
                                    unacknowledged.add(purchase);
                                }
                            }
                        }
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
                    result = self.verifyPurchases(unacknowledged, continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                verified = ((List) result).iterator();
            }
            while (true) {
                if (!verified.hasNext()) {
                    Object purchases = purchasesResult.b;
                    return purchases;
                }
                current = (Purchase) verified.next();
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
        do {
            Boolean acknowledgedFlag = (Boolean) result;
            if (acknowledgedFlag) {
                self.processedTokens.add(current.a());
            }
            boolean booleanValue = acknowledgedFlag;
            A1.a_2 logger = PurchaseUtils.logger();
            String token = current.a();
            logger.f(token + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + booleanValue);
            if (booleanValue) {
                PurchaseType type = PurchaseType.SUBSCRIPTION;
                ArrayList productList = current.b();
                ByteStringDecoder.decode(new byte[]{},
                        new byte[]{});
                String productId = (String) s9.h_2.O(0, productList);
                if (productId == null) {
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

    public static final List accessConsumedTokens(BillingPayClient client) {
        return client.consumedTokens;
    }

    public static final List accessProcessedTokens(BillingPayClient client) {
        return client.processedTokens;
    }

    public static final PurchaseManager accessProductIds(BillingPayClient client) {
        return client.productIds;
    }

    public static final Y9.a_2 accessMutex(BillingPayClient client) {
        return client.mutex;
    }

    public final Object acknowledgePurchase(Purchase purchase, v9.d<? super Boolean> completion) {
        X9.d dispatcher = Q9.M.a;
        return E.F(new BillingPayClient$AcknowledgeLambda(purchase, this, null), dispatcher, completion);
    }

    public final Object queryProductDetails(List<String> productIdList, String productType, v9.d<? super List<p>> completion) {
        X9.d dispatcher = Q9.M.a;
        @x9.e(c = "", f = "BillingPayClient.kt", l = 372, m = "invokeSuspend")
        final class QueryProductDetailsLambda extends x9.i_2 implements E9.p {
            public int label;

            public QueryProductDetailsLambda(List<String> list, String type, v9.d<? super QueryProductDetailsLambda> continuation) {
                super(2, continuation);
            }

            @Override
            public final v9.d<x> create(Object value, v9.d<?> continuation) {
                return new QueryProductDetailsLambda(productIdList, productType, (v9.d) continuation);
            }

            @Override
            public Object invoke(Object scope, Object continuation) {
                return new QueryProductDetailsLambda(productIdList, productType, (v9.d) continuation).invokeSuspend(x.a);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                w9.a_2 suspended = w9.a_2.COROUTINE_SUSPENDED;
                int label = this.label;
                Object response;
                if (label != 0) {
                    if (label != 1) {
                        String message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                        throw new IllegalStateException(message);
                    }
                    B1.e.t(result);
                    response = result;
                } else {
                    B1.e.t(result);
                    if (!BillingPayClient.this.billingClient.b() || productIdList.isEmpty()) {
                        return null;
                    }
                    Iterable ids = productIdList;
                    String type = productType;
                    int capacity = s9.j_2.I(ids, 10);
                    ArrayList products = new ArrayList<>(capacity);
                    for (String id : (Iterable<String>) ids) {
                        q productBuilder = new q(13, false);
                        productBuilder.b = id;
                        productBuilder.c = type;
                        if ("first_party".equals(type)) {
                            throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
                        }
                        if ((String) productBuilder.b == null) {
                            throw new IllegalArgumentException("Product id must be provided.");
                        }
                        if ((String) productBuilder.c == null) {
                            throw new IllegalArgumentException("Product type must be provided.");
                        }
                        products.add(new v_2(productBuilder));
                    }
                    c1.d paramsBuilder = new c1.d(13, false);
                    if (products.isEmpty()) {
                        throw new IllegalArgumentException("Product list cannot be empty.");
                    }
                    HashSet types = new HashSet<>();
                    for (v_2 product : (ArrayList<v_2>) products) {
                        if (!"play_pass_subs".equals(product.b)) {
                            types.add(product.b);
                        }
                    }
                    if (types.size() > 1) {
                        throw new IllegalArgumentException("All products should be of the same product type.");
                    }
                    paramsBuilder.b = zzu.zzj(products);
                    c9.c params = new c9.c(paramsBuilder);
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    PurchaseUtils.logger()
                            .f(ByteStringDecoder.decode(new byte[]{},
                            new byte[]{}) + productType + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + s9.h_2.R(productIdList,
                            ByteStringDecoder.decode(new byte[]{}, new byte[]{}), null, null, null,
                            62));
                    c1.b_2 client = BillingPayClient.this.billingClient;
                    this.label = 1;
                    q0_2 deferred = E.a();
                    s_2 listener = new s_2(deferred, 13);
                    c1.c clientImpl = (c1.c) client;
                    if (!clientImpl.b()) {
                        N_2 billingLogger = clientImpl.f;
                        c1.j_2 error = A_2.l;
                        billingLogger.J(p5.b_2.q(2, 7, error));
                        listener.p(error, new ArrayList<>());
                    } else if (!clientImpl.t) {
                        zzb.zzj("BillingClient", "Querying product details is not supported.");
                        N_2 billingLogger = clientImpl.f;
                        c1.j_2 error = A_2.t;
                        billingLogger.J(p5.b_2.q(20, 7, error));
                        listener.p(error, new ArrayList<>());
                    } else if (clientImpl.k(new billing.E(clientImpl, params, listener, 0), 30000L, new o_2(10, clientImpl, listener), clientImpl.g()) == null) {
                        c1.j_2 error = clientImpl.i();
                        clientImpl.f.J(p5.b_2.q(25, 7, error));
                        listener.p(error, new ArrayList<>());
                    }
                    response = deferred.x(this);
                    w9.a_2 coroutineSuspended = w9.a_2.COROUTINE_SUSPENDED;
                    if (response == suspended) {
                        return suspended;
                    }
                }
                c1.q detailsResult = (c1.q) response;
                if (detailsResult.a.a != 0) {
                    A1.a_2 logger = PurchaseUtils.logger();
                    String prefix = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    c1.j_2 billingResult = detailsResult.a;
                    logger.f(prefix + billingResult.a + ByteStringDecoder.decode(new byte[]{},
                            new byte[]{}) + billingResult.b);
                }
                return detailsResult.b;
            }
        }
        return E.F(new QueryProductDetailsLambda(productIdList, productType, null), dispatcher, completion);
    }

    /** Reads price, currency, product type and product id from SkuDetails or ProductDetails. */
    public final Object parsePriceInfo(Object details, String planId) {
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
                            double amount = (double) ((SkuDetails) details).b.optLong("price_amount_micros") / 1000000;
                            price = new Double(amount);
                            currencyCode = ((SkuDetails) details).b.optString("price_currency_code");
                            productId = null;
                            break skuDetails;
                        }
                        if (!(details instanceof p)) {
                            productType = null;
                            productId = null;
                            break done;
                        }
                        productType = ((p) details).d_3;
                        productId = null;
                    } catch (Exception exception) {
                        error = exception;
                        productType = null;
                        productId = null;
                        break failed;
                    }
                    try {
                        productId = ((p) details).c;
                        if (planId != null) {
                            Iterable offers = ((p) details).j;
                            if (offers != null) {
                                for (c1.o_2 offer : (Iterable<c1.o_2>) offers) {
                                    if (F9.l_2.a(offer.c, planId)) {
                                        ArrayList phases = offer.d.a;
                                        if (phases.size() > 1) {
                                            for (n phase : (ArrayList<n>) phases) {
                                                if (phase.f == 2) {
                                                    double amount = (double) phase.b / 1000000;
                                                    price = new Double(amount);
                                                    currencyCode = phase.c;
                                                    productType = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                                                    break;
                                                }
                                            }
                                            continue;
                                        }
                                        n phase = (n) s9.h_2.N(phases);
                                        if (phase != null) {
                                            double amount = (double) phase.b / 1000000;
                                            price = new Double(amount);
                                            currencyCode = phase.c;
                                        }
                                    }
                                }
                            }
                            break done;
                        }
                        m_2 oneTimeOffer = ((p) details).a();
                        if (oneTimeOffer != null) {
                            double amount = (double) oneTimeOffer.b / 1000000;
                            price = new Double(amount);
                            currencyCode = oneTimeOffer.c;
                        }
                        break done;
                    } catch (Exception exception) {
                        error = exception;
                        break failed;
                    }
                }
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
            error.printStackTrace();
        }
        return new PriceInfo(price, currencyCode, productType, productId);
    }

    public final Object consumePurchase(Purchase purchase, v9.d<? super Boolean> completion) {
        X9.d dispatcher = Q9.M.a;
        return E.F(new BillingPayClient$ConsumeLambda(purchase, this, null), dispatcher, completion);
    }

    public final Object querySkuDetails(List<String> skuIdList, String skuType, v9.d<? super List<? extends SkuDetails>> completion) {
        X9.d dispatcher = Q9.M.a;
        @x9.e(c = "com.billing.pay.BillingPayClient$querySkuDetails$2", f = "BillingPayClient.kt", l = 397, m = "invokeSuspend")
        final class QuerySkuDetailsLambda extends x9.i_2 implements E9.p {
            public int label;

            public QuerySkuDetailsLambda(List<String> list, String type, v9.d<? super QuerySkuDetailsLambda> continuation) {
                super(2, continuation);
            }

            @Override
            public final v9.d<x> create(Object value, v9.d<?> continuation) {
                return new QuerySkuDetailsLambda(skuIdList, skuType, (v9.d) continuation);
            }

            @Override
            public Object invoke(Object scope, Object continuation) {
                return new QuerySkuDetailsLambda(skuIdList, skuType, (v9.d) continuation).invokeSuspend(x.a);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                w9.a_2 suspended = w9.a_2.COROUTINE_SUSPENDED;
                int label = this.label;
                Object response;
                if (label != 0) {
                    if (label != 1) {
                        String message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                        throw new IllegalStateException(message);
                    }
                    B1.e.t(result);
                    response = result;
                } else {
                    B1.e.t(result);
                    if (!BillingPayClient.this.billingClient.b() || skuIdList.isEmpty()) {
                        return null;
                    }
                    List<String> ids = skuIdList;
                    ArrayList skus = new ArrayList<>(ids);
                    String type = skuType;
                    if (type == null) {
                        throw new IllegalArgumentException("SKU type must be set");
                    }
                    w_2 paramsBuilder = new w_2();
                    paramsBuilder.a = type;
                    paramsBuilder.b = skus;
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    PurchaseUtils.logger()
                            .f(ByteStringDecoder.decode(new byte[]{},
                            new byte[]{}) + skuType + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + s9.h_2.R(skuIdList,
                            ByteStringDecoder.decode(new byte[]{}, new byte[]{}), null, null,
                            null, 62));
                    c1.b_2 client = BillingPayClient.this.billingClient;
                    this.label = 1;
                    q0_2 deferred = E.a();
                    c1.d listener = new c1.d(deferred, 0);
                    c1.c clientImpl = (c1.c) client;
                    if (!clientImpl.b()) {
                        N_2 billingLogger = clientImpl.f;
                        c1.j_2 error = A_2.l;
                        billingLogger.J(p5.b_2.q(2, 8, error));
                        listener.x(error, null);
                    } else {
                        String skuTypeValue = (String) paramsBuilder.a;
                        ArrayList skuList = (ArrayList) paramsBuilder.b;
                        if (TextUtils.isEmpty(skuTypeValue)) {
                            zzb.zzj("BillingClient", "Please fix the input params. SKU type can't be empty.");
                            N_2 billingLogger = clientImpl.f;
                            c1.j_2 error = A_2.f;
                            billingLogger.J(p5.b_2.q(49, 8, error));
                            listener.x(error, null);
                        } else if (skuList == null) {
                            zzb.zzj("BillingClient", "Please fix the input params. The list of SKUs can't be empty.");
                            N_2 billingLogger = clientImpl.f;
                            c1.j_2 error = A_2.e;
                            billingLogger.J(p5.b_2.q(48, 8, error));
                            listener.x(error, null);
                        } else if (clientImpl.k(new billing.D(clientImpl, skuTypeValue, skuList, listener), 30000L, new o_2(12, clientImpl, listener), clientImpl.g()) == null) {
                            c1.j_2 error = clientImpl.i();
                            clientImpl.f.J(p5.b_2.q(25, 8, error));
                            listener.x(error, null);
                        }
                    }
                    response = deferred.x(this);
                    if (response == suspended) {
                        return suspended;
                    }
                }
                c1.x detailsResult = (c1.x) response;
                if (detailsResult.a.a != 0) {
                    A1.a_2 logger = PurchaseUtils.logger();
                    String prefix = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    c1.j_2 billingResult = detailsResult.a;
                    logger.f(prefix + billingResult.a + ByteStringDecoder.decode(new byte[]{},
                            new byte[]{}) + billingResult.b);
                }
                return detailsResult.b;
            }
        }
        return E.F(new QuerySkuDetailsLambda(skuIdList, skuType, null), dispatcher, completion);
    }

    public static final List accessAcknowledgedTokens(BillingPayClient client) {
        return client.acknowledgedTokens;
    }

    public final Object queryPurchasesAsync(v9.d<? super List<? extends Purchase>> completion) {
        try {
            @x9.e(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {935, 456}, m = "queryPurchasesAsync")
            final class QueryPurchasesContinuation extends x9.c {
                public Object holder;
                public Object lock;
                public Object result;
                public int label;

                public QueryPurchasesContinuation(v9.d continuation) {
                    super(continuation);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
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
            w9.a_2 suspended = w9.a_2.COROUTINE_SUSPENDED;
            int label = continuation.label;
            Y9.a_2 heldMutex;
            done: {
                Throwable error;
                BillingPayClient self;
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            String message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                            throw new IllegalStateException(message);
                        }
                        heldMutex = (Y9.a_2) continuation.holder;
                        try {
                            B1.e.t(result);
                            break done;
                        } catch (Throwable thrown) {
                            error = thrown;
                            heldMutex.a(null);
                            throw error;
                        }
                    }
                    heldMutex = (Y9.a_2) continuation.lock;
                    self = (BillingPayClient) continuation.holder;
                    B1.e.t(result);
                } else {
                    B1.e.t(result);
                    heldMutex = mutex;
                    continuation.holder = this;
                    continuation.lock = heldMutex;
                    continuation.label = 1;
                    if (heldMutex.b(continuation) == suspended) {
                        return suspended;
                    }
                    self = this;
                }
                try {
                    A1.a_2 logger = PurchaseUtils.logger();
                    logger.e(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    X9.d dispatcher = Q9.M.a;
                    BillingPayClient$QueryPurchasesLambda queryLambda = new BillingPayClient$QueryPurchasesLambda(self, null);
                    continuation.holder = heldMutex;
                    continuation.lock = null;
                    continuation.label = 2;
                    result = E.F(queryLambda, dispatcher, continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                heldMutex.a(null);
                throw error;
            }
            heldMutex.a(null);
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void onPurchasesUpdated(BillingPayClient client, c1.j_2 billingResult, List purchases) {
        D clientScope = client.scope;
        X9.d dispatcher = Q9.M.a;
        E.u(clientScope, V9.o_2.a, 0, new BillingPayClient$PurchasesUpdatedLambda(client, billingResult, purchases, null), 2);
    }

    public final void reportPrice(Context context, PriceInfo priceInfo) {
        if (priceInfo != null) {
            E.u(E.b(Q9.M.b), null, 0, new BillingPayClient$ReportPriceLambda(priceInfo, this, context, null), 3);
        }
    }

    public static final Object accessAcknowledgePurchase(BillingPayClient client, Purchase purchase, v9.d completion) {
        return client.acknowledgePurchase(purchase, completion);
    }

    public static final Object accessClientSendPurchase(BillingPayClient client, PurchaseRecord record, v9.d completion) {
        return client.clientSendPurchase(record, completion);
    }

    public static final PriceInfo accessPriceInfo(BillingPayClient client) {
        return client.priceInfo;
    }

    public static final Object accessVerifyPurchases(BillingPayClient client, List list, v9.d completion) {
        return client.verifyPurchases(list, completion);
    }

    public final Application getApplication() {
        return this.application;
    }

    public final Object verifyPurchases(List<? extends Purchase> list, v9.d<? super List<Purchase>> completion) {
        Q9.Y_2 dispatcher = storage instanceof o8.b_2 ? Q9.M.b : Q9.M.a;
        Object verified = E.g(scope, dispatcher, new BillingPayClient$VerifyPurchasesLambda(list, this, null), 2).x(completion);
        w9.a_2 suspended = w9.a_2.COROUTINE_SUSPENDED;
        return verified;
    }

    /**
     * Connects the billing client under the mutex; on response codes 2 and 12 it waits and
     * retries, multiplying the delay by the factor up to the maximum delay.
     */
    public final Object startConnection(long delay, long maxDelay, double factor, v9.d<? super x> completion) {
        try {
            @x9.e(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {935, 287, 298}, m = "startConnection")
            final class StartConnectionContinuation extends x9.c {
                public Object client;
                public Object lock;
                public long long0;
                public long long1;
                public double factor;
                public Object result;
                public int label;

                public StartConnectionContinuation(v9.d continuation) {
                    super(continuation);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    label |= 0x80000000;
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
            w9.a_2 suspended = w9.a_2.COROUTINE_SUSPENDED;
            int label = continuation.label;
            Y9.a_2 lock;
            Throwable error;
            failed: {
                suspend: {
                    release: {
                        connected: {
                            c1.j_2 billingResult;
                            Integer code;
                            unexpected: {
                                delaySuspended: {
                                    BillingPayClient self;
                                    retry: {
                                        connect: {
                                            if (label != 0) {
                                                if (label != 1) {
                                                    if (label != 2) {
                                                        if (label != 3) {
                                                            String message = ByteStringDecoder.decode(new byte[]{},
                                                                    new byte[]{});
                                                            throw new IllegalStateException(message);
                                                        }
                                                        delay = continuation.long1;
                                                        factor = continuation.factor;
                                                        maxDelay = continuation.long0;
                                                        lock = (Y9.a_2) continuation.lock;
                                                        self = (BillingPayClient) continuation.client;
                                                        try {
                                                            B1.e.t(result);
                                                            break retry;
                                                        } catch (Throwable thrown) {
                                                            error = thrown;
                                                            break failed;
                                                        }
                                                    }
                                                    delay = continuation.long1;
                                                    factor = continuation.factor;
                                                    maxDelay = continuation.long0;
                                                    lock = (Y9.a_2) continuation.lock;
                                                    self = (BillingPayClient) continuation.client;
                                                    try {
                                                        B1.e.t(result);
                                                        break connect;
                                                    } catch (Throwable thrown) {
                                                        error = thrown;
                                                        break failed;
                                                    }
                                                }
                                                factor = continuation.factor;
                                                maxDelay = continuation.long1;
                                                delay = continuation.long0;
                                                lock = (Y9.a_2) continuation.lock;
                                                self = (BillingPayClient) continuation.client;
                                                B1.e.t(result);
                                            } else {
                                                B1.e.t(result);
                                                lock = mutex;
                                                continuation.client = this;
                                                continuation.lock = lock;
                                                continuation.long0 = delay;
                                                continuation.long1 = maxDelay;
                                                continuation.factor = factor;
                                                continuation.label = 1;
                                                if (lock.b(continuation) == suspended) {
                                                    return suspended;
                                                }
                                                self = this;
                                            }
                                            try {
                                                int connectionId = PurchaseUtils.nextConnectionId();
                                                continuation.client = self;
                                                continuation.lock = lock;
                                                continuation.long0 = maxDelay;
                                                continuation.factor = factor;
                                                continuation.long1 = delay;
                                                continuation.label = 2;
                                                X9.d dispatcher = Q9.M.a;
                                                result = E.F(new StartConnectionLambda(self, connectionId, null), dispatcher, continuation);
                                                if (result == suspended) {
                                                    break suspend;
                                                }
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break failed;
                                            }
                                        }
                                        try {
                                            billingResult = (c1.j_2) result;
                                            if (billingResult != null) {
                                                int responseCode = billingResult.a;
                                                code = new Integer(responseCode);
                                            } else {
                                                code = null;
                                            }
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
                                            if (E.j(delay, continuation) == suspended) {
                                                break delaySuspended;
                                            }
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break failed;
                                        }
                                    }
                                    try {
                                        do {
                                            delay = (long) (delay * factor);
                                            if (delay > maxDelay) {
                                                delay = maxDelay;
                                            }
                                            A1.a_2 logger = PurchaseUtils.logger();
                                            logger.e(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + delay);
                                            int connectionId = PurchaseUtils.nextConnectionId();
                                            continuation.client = self;
                                            continuation.lock = lock;
                                            continuation.long0 = maxDelay;
                                            continuation.factor = factor;
                                            continuation.long1 = delay;
                                            continuation.label = 2;
                                            X9.d dispatcher = Q9.M.a;
                                            Object attempt = E.F(new StartConnectionLambda(self, connectionId, null), dispatcher, continuation);
                                            if (attempt == suspended) {
                                                break suspend;
                                            }
                                            billingResult = (c1.j_2) attempt;
                                            if (billingResult != null) {
                                                int responseCode = billingResult.a;
                                                code = new Integer(responseCode);
                                            } else {
                                                code = null;
                                            }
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
                                        } while (E.j(delay, continuation) != suspended);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break failed;
                                    }
                                }
                                try {
                                    return suspended;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                            }
                            try {
                                A1.a_2 logger = PurchaseUtils.logger();
                                StringBuilder builder = new StringBuilder();
                                logger.f(builder.append(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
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
                        try {
                            A1.a_2 logger = PurchaseUtils.logger();
                            logger.f(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                    }
                    lock.a(null);
                    return x.a;
                }
                try {
                    return suspended;
                } catch (Throwable thrown) {
                    error = thrown;
                }
            }
            lock.a(null);
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Object startConnectionDefaults(BillingPayClient client, long delay, long maxDelay, double factor, v9.d completion, int mask) {
        return client.startConnection((mask & 1) != 0 ? 1000L : delay, (mask & 2) != 0 ? 120000L : maxDelay, (mask & 4) != 0 ? 2.0 : factor, completion);
    }

    public final Object launchBilling(Activity activity, String productId, String offerToken, Object details, v9.d<? super c1.j_2> completion) {
        @x9.e(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {415, 416}, m = "launchBilling")
        final class LaunchBillingContinuation extends x9.c {
            public Object client;
            public Object activity;
            public Object productId;
            public Object offerToken;
            public Object details;
            public Object result;
            public int label;

            public LaunchBillingContinuation(v9.d continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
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
        w9.a_2 suspended = w9.a_2.COROUTINE_SUSPENDED;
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
                B1.e.t(result);
                return result;
            }
            savedDetails = continuation.details;
            savedOfferToken = (String) continuation.offerToken;
            savedProductId = (String) continuation.productId;
            savedActivity = (Activity) continuation.activity;
            self = (BillingPayClient) continuation.client;
            B1.e.t(result);
        } else {
            B1.e.t(result);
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
            if (ensureConnected(continuation) == suspended) {
                return suspended;
            }
            self = this;
        }
        X9.d defaultDispatcher = Q9.M.a;
        R9.e mainDispatcher = V9.o_2.a.d;
        BillingPayClient$LaunchBillingLambda launchLambda = new BillingPayClient$LaunchBillingLambda(savedDetails, savedProductId, savedOfferToken, self, savedActivity, null);
        continuation.client = null;
        continuation.activity = null;
        continuation.productId = null;
        continuation.offerToken = null;
        continuation.details = null;
        continuation.label = 2;
        result = E.F(launchLambda, mainDispatcher, continuation);
        if (result == suspended) {
            return suspended;
        }
        return result;
    }

    public final Object launchBilling(Activity activity, Object details, String productId, String offerToken, String oldPurchaseToken, String oldProductId, int replacementMode,
            v9.d<? super c1.j_2> completion) {
        @x9.e(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {659, 660}, m = "launchBilling")
        final class LaunchBillingUpdateContinuation extends x9.c {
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

            public LaunchBillingUpdateContinuation(v9.d continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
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
        w9.a_2 suspended = w9.a_2.COROUTINE_SUSPENDED;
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
                B1.e.t(result);
                return result;
            }
            replacementMode = continuation.replacementMode;
            savedOldProductId = (String) continuation.oldProductId;
            savedOldPurchaseToken = (String) continuation.oldPurchaseToken;
            savedOfferToken = (String) continuation.offerToken;
            savedProductId = (String) continuation.productId;
            savedDetails = continuation.details;
            savedActivity = (Activity) continuation.activity;
            self = (BillingPayClient) continuation.client;
            B1.e.t(result);
        } else {
            B1.e.t(result);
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
            if (ensureConnected(continuation) == suspended) {
                return suspended;
            }
            self = this;
        }
        X9.d defaultDispatcher = Q9.M.a;
        R9.e mainDispatcher = V9.o_2.a.d;
        BillingPayClient$LaunchBillingUpdateLambda launchLambda = new BillingPayClient$LaunchBillingUpdateLambda(savedDetails, savedProductId, savedOfferToken, savedOldPurchaseToken, savedOldProductId, replacementMode, self, savedActivity, null);
        continuation.client = null;
        continuation.activity = null;
        continuation.details = null;
        continuation.productId = null;
        continuation.offerToken = null;
        continuation.oldPurchaseToken = null;
        continuation.oldProductId = null;
        continuation.label = 2;
        result = E.F(launchLambda, mainDispatcher, continuation);
        if (result == suspended) {
            return suspended;
        }
        return result;
    }

    /** Publishes the record, waits for it to be taken from the channel, then clears the flow. */
    public final Object clientSendPurchase(PurchaseRecord record, v9.d<? super x> completion) {
        @x9.e(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {712, 713, 714}, m = "clientSendPurchase")
        final class ClientSendPurchaseContinuation extends x9.c {
            public Object client;
            public Object result;
            public int label;

            public ClientSendPurchaseContinuation(v9.d continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return BillingPayClient.this.clientSendPurchase((PurchaseRecord) null, (v9.d) this);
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
        Object suspended = w9.a_2.COROUTINE_SUSPENDED;
        int label = continuation.label;
        x unit = x.a;
        BillingPayClient self;
        received: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            String message = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                            throw new IllegalStateException(message);
                        }
                        B1.e.t(result);
                        return unit;
                    }
                    self = (BillingPayClient) continuation.client;
                    B1.e.t(result);
                    break received;
                }
                self = (BillingPayClient) continuation.client;
                B1.e.t(result);
            } else {
                B1.e.t(result);
                M flow = purchaseFlow;
                continuation.client = this;
                continuation.label = 1;
                ((a0) flow).emit(record, continuation);
                if (unit == suspended) {
                    return suspended;
                }
                self = this;
            }
            S9.t channel = self.connectionState;
            continuation.client = self;
            continuation.label = 2;
            if (channel.c(continuation) == suspended) {
                return suspended;
            }
        }
        M flow = self.purchaseFlow;
        continuation.client = null;
        continuation.label = 3;
        ((a0) flow).emit(null, continuation);
        if (unit == suspended) {
            return suspended;
        }
        return unit;
    }

    /** Starts the connection when the billing client is not ready yet. */
    public final Object ensureConnected(v9.d<? super x> completion) {
        boolean ready = billingClient.b();
        x unit = x.a;
        if (!ready) {
            Object connected = startConnectionDefaults(this, 0L, 8000L, 0.0, completion, 5);
            if (connected == w9.a_2.COROUTINE_SUSPENDED) {
                return connected;
            }
        }
        return unit;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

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

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            return X1.d.o(builder.append(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).append(price)
                    .append(ByteStringDecoder.decode(new byte[]{},
                    new byte[]{})).append(currencyCode)
                    .append(ByteStringDecoder.decode(new byte[]{},
                    new byte[]{})).append(productType)
                    .append(ByteStringDecoder.decode(new byte[]{},
                    new byte[]{})), productId, ')');
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof PriceInfo)) return false;

            PriceInfo other = (PriceInfo) obj;
            if (!F9.l_2.a(this.price, other.price)) return false;
            if (!F9.l_2.a(this.currencyCode, other.currencyCode)) return false;
            if (!F9.l_2.a(this.productType, other.productType)) return false;
            if (!F9.l_2.a(this.productId, other.productId)) return false;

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
