// Stand-in for com.android.billingclient.api.BillingFlowParams (Play Billing library), which no registry serves.
package com.android.billingclient.api;

import java.util.ArrayList;

/** What a purchase flow is for: the account and profile ids and the products or SKUs to buy. */
public final class BillingFlowParams {
    public final String accountId;
    public final String profileId;
    public final ArrayList<?> productDetailsParams;
    public final ArrayList<SkuDetails> skuDetails;
    /** The purchase that this one replaces, or null. */
    public final SubscriptionUpdateParams subscriptionUpdateParams;

    BillingFlowParams(Builder builder) {
        this.accountId = builder.a;
        this.profileId = builder.b;
        this.productDetailsParams = builder.c != null ? builder.c : new ArrayList<>();
        this.skuDetails = builder.d != null ? builder.d : new ArrayList<>();
        this.subscriptionUpdateParams = builder.e;
    }

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        /** The obfuscated account id. */
        public String a;
        /** The obfuscated profile id. */
        public String b;
        /** The product details params. */
        public ArrayList<?> c;
        /** The SKU details. */
        public ArrayList<SkuDetails> d;
        /** The purchase that this one replaces. */
        public SubscriptionUpdateParams e;

        public BillingFlowParams a() {
            boolean hasProducts = c != null && !c.isEmpty();
            boolean hasSkus = d != null && !d.isEmpty();
            if (!hasProducts && !hasSkus) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            return new BillingFlowParams(this);
        }
    }

    /** One product to buy, with the offer to buy it under. */
    public static final class ProductDetailsParams {
        public final ProductDetails productDetails;
        public final String offerToken;

        ProductDetailsParams(Builder builder) {
            this.productDetails = builder.b;
            this.offerToken = builder.a;
        }

        public static final class Builder {
            /** The offer token. */
            public String a;
            /** The product details. */
            public ProductDetails b;

            public ProductDetailsParams a() {
                if (b == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                // Unlike the library, a one-time product needs an explicit offer token here; the
                // library's setProductDetails fills it in from the one-time offer.
                if (a == null) {
                    throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                }
                return new ProductDetailsParams(this);
            }
        }
    }

    /** The purchase that a new one replaces, and how. */
    public static final class SubscriptionUpdateParams {
        public String purchaseToken;
        public int replacementMode;

        public static final class Builder {
            /** The replacement mode. */
            public int a;
            /** The old purchase token. */
            public String b;
        }
    }
}
