// Stand-in for com.android.billingclient.api.BillingFlowParams (Play Billing library), which no registry serves.
package com.android.billingclient.api;

import java.util.ArrayList;

/** What a purchase flow is for: the account and profile ids and the products or SKUs to buy. */
public final class BillingFlowParams {
    public final String accountId;
    public final String profileId;
    public final ArrayList<?> productDetailsParams;
    public final ArrayList<SkuDetails> skuDetails;

    BillingFlowParams(Builder builder) {
        this.accountId = builder.a;
        this.profileId = builder.b;
        this.productDetailsParams = builder.c != null ? builder.c : new ArrayList<>();
        this.skuDetails = builder.d != null ? builder.d : new ArrayList<>();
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

        public BillingFlowParams a() {
            boolean hasProducts = c != null && !c.isEmpty();
            boolean hasSkus = d != null && !d.isEmpty();
            if (!hasProducts && !hasSkus) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            return new BillingFlowParams(this);
        }
    }
}
