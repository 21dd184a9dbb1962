// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener (Play Billing library), which no registry serves.
package com.android.billingclient.api;

import java.util.List;

/** Told of the purchases that a purchase flow ended with. */
public interface PurchasesUpdatedListener {
    /**
     * Named c here; the library's method is onPurchasesUpdated.
     */
    void c(BillingResult billingResult, List<Purchase> purchases);
}
