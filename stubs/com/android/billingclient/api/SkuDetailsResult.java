// Stand-in for com.android.billingclient.api.SkuDetailsResult (Play Billing library), which no registry serves.
package com.android.billingclient.api;

import java.util.List;

/** The outcome of a SKU details query: its result and the details found (null when it failed). */
public final class SkuDetailsResult {
    public final BillingResult a;
    public final List<SkuDetails> b;

    public SkuDetailsResult(BillingResult billingResult, List<SkuDetails> skuDetails) {
        this.a = billingResult;
        this.b = skuDetails;
    }
}
