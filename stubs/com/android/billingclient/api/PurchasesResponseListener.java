// Stand-in for com.android.billingclient.api.PurchasesResponseListener (Play Billing library), which no registry serves.
package com.android.billingclient.api;

import java.util.List;

/** Receives the owned purchases that a query found. */
public interface PurchasesResponseListener {
    void onPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
