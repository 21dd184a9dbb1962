// Stand-in for com.android.billingclient.api.ConsumeResponseListener (Play Billing library), which no registry serves.
package com.android.billingclient.api;

/** Told how a consumption ended, with the purchase token it was for. */
public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
