// Stand-in for com.android.billingclient.api.PurchasesResult (Play Billing library), which no registry serves.
package com.android.billingclient.api;

import java.util.List;

/** The outcome of a purchases query: its result and the purchases found. */
public final class PurchasesResult {
    public final BillingResult a;
    public final List<Purchase> b;

    public PurchasesResult(BillingResult billingResult, List<Purchase> purchases) {
        this.a = billingResult;
        this.b = purchases;
    }

    /** The purchases found. */
    public List<Purchase> a() {
        return b;
    }
}
