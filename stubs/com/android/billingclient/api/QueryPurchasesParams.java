// Stand-in for com.android.billingclient.api.QueryPurchasesParams (Play Billing library), which no registry serves.
package com.android.billingclient.api;

/** Which owned purchases to query: those of one product type ("inapp" or "subs"). */
public final class QueryPurchasesParams {
    public final String productType;

    public QueryPurchasesParams(Builder builder) {
        this.productType = builder.a;
    }

    public static final class Builder {
        /** The product type. */
        public String a;

        public QueryPurchasesParams a() {
            if (a == null) {
                throw new IllegalArgumentException("Product type must be set");
            }
            return new QueryPurchasesParams(this);
        }
    }
}
