// Stand-in for com.android.billingclient.api.BillingClient (Play Billing library), which no registry serves.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The billing service is not rebuilt here: this client connects at once, knows no product, owns no
 * purchase, and ends every purchase flow without one (user canceled). Only a test may give it an
 * owned purchase, through {@link #addOwnedPurchase}; no app code calls that.
 */
public final class BillingClient {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int SERVICE_DISCONNECTED = -1;
    public static final int DEVELOPER_ERROR = 5;
    public static final int ITEM_NOT_OWNED = 8;

    private static final Map<String, List<Purchase>> OWNED_PURCHASES = new HashMap<>();

    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    BillingClient(Builder builder) {
        this.context = builder.context;
        this.purchasesUpdatedListener = builder.c;
    }

    /** For tests only: makes every client own this purchase of this product type, named as the purchases query names it. */
    public static void addOwnedPurchase(String productType, Purchase purchase) {
        synchronized (OWNED_PURCHASES) {
            List<Purchase> purchases = OWNED_PURCHASES.get(productType);
            if (purchases == null) {
                purchases = new ArrayList<>();
                OWNED_PURCHASES.put(productType, purchases);
            }
            purchases.add(purchase);
        }
    }

    /** Whether the client is connected. */
    public boolean b() {
        return ready;
    }

    /** Connects and tells the listener that the setup finished. */
    public void f(BillingClientStateListener listener) {
        // This connects at once and calls back on the calling thread, where Play Billing binds to
        // its service and calls back later.
        ready = true;
        listener.onBillingSetupFinished(new BillingResult(OK, ""));
    }

    /** Hands the owned purchases of the params' product type to the listener. */
    public void e(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!ready) {
            listener.onPurchasesResponse(disconnected(), new ArrayList<>());
            return;
        }
        ArrayList<Purchase> purchases = new ArrayList<>();
        synchronized (OWNED_PURCHASES) {
            List<Purchase> owned = OWNED_PURCHASES.get(params.productType);
            if (owned != null) {
                purchases.addAll(owned);
            }
        }
        listener.onPurchasesResponse(new BillingResult(OK, ""), purchases);
    }

    /** The store knows no product here, so the details found are always none. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            listener.onProductDetailsResponse(disconnected(), new ArrayList<>());
            return;
        }
        listener.onProductDetailsResponse(new BillingResult(OK, ""), Collections.<ProductDetails>emptyList());
    }

    /** The store knows no SKU here, so the details found are always none. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!ready) {
            listener.onSkuDetailsResponse(disconnected(), null);
            return;
        }
        listener.onSkuDetailsResponse(new BillingResult(OK, ""), new ArrayList<>());
    }

    /** Starts a purchase flow, which ends at once without a purchase: the user canceled. */
    public BillingResult c(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        // Play Billing returns OK here and reports the outcome to the listener later, but this
        // stub reports a cancel before returning.
        BillingResult canceled = new BillingResult(USER_CANCELED, "");
        if (purchasesUpdatedListener != null) {
            purchasesUpdatedListener.c(canceled, null);
        }
        return canceled;
    }

    /** Acknowledges an owned purchase; the store answers "not owned" for any other token. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(answerFor(params.a, false));
    }

    /** Consumes an owned purchase, which then is owned no more; the store answers "not owned" for any other token. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        listener.onConsumeResponse(answerFor(params.a, true), params.a);
    }

    private BillingResult answerFor(String purchaseToken, boolean consume) {
        if (!ready) {
            return disconnected();
        }
        if (purchaseToken == null || purchaseToken.isEmpty()) {
            return new BillingResult(DEVELOPER_ERROR, "Invalid purchase token.");
        }
        synchronized (OWNED_PURCHASES) {
            for (List<Purchase> purchases : OWNED_PURCHASES.values()) {
                for (int i = 0; i < purchases.size(); i++) {
                    if (purchaseToken.equals(purchases.get(i).d())) {
                        if (consume) {
                            purchases.remove(i);
                        }
                        return new BillingResult(OK, "");
                    }
                }
            }
        }
        return new BillingResult(ITEM_NOT_OWNED, "Item is not owned by the user.");
    }

    private static BillingResult disconnected() {
        return new BillingResult(SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    /** Builds a client for a context. */
    public static final class Builder {
        final Context context;
        /** Whether pending purchases are accepted. */
        public PendingPurchasesParams a;
        /** Told of the purchases that a purchase flow ends with. */
        public PurchasesUpdatedListener c;

        public Builder(Context context) {
            this.context = context;
        }

        public BillingClient a() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (c == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            // This builds even with no pending-purchase setting, which Play Billing's builder
            // rejects.
            return new BillingClient(this);
        }
    }
}
