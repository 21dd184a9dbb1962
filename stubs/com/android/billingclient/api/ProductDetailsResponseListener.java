// Stand-in for com.android.billingclient.api.ProductDetailsResponseListener (Play Billing library), which no registry serves.
package com.android.billingclient.api;

import java.util.List;

/** Receives the product details that a query found. */
public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetails);
}
