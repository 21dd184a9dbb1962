// Stand-in for com.android.billingclient.api.ProductDetailsResult (Play Billing library), which no registry serves.
package com.android.billingclient.api;

import java.util.List;

/** The outcome of a product details query: its result and the details found. */
public final class ProductDetailsResult {
    public final BillingResult a;
    public final List<ProductDetails> b;

    public ProductDetailsResult(BillingResult billingResult, List<ProductDetails> productDetails) {
        this.a = billingResult;
        this.b = productDetails;
    }
}
