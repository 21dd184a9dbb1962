// Stand-in for com.android.billingclient.api.SkuDetailsResponseListener (Play Billing library), which no registry serves.
package com.android.billingclient.api;

import java.util.List;

/** Receives the SKU details that a query found (null when the query failed). */
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetails);
}
