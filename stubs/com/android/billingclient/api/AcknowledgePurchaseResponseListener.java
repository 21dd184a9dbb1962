// Stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener (Play Billing library), which no registry serves.
package com.android.billingclient.api;

/** Told how an acknowledgement ended. */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
