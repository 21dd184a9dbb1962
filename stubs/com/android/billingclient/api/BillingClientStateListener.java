// Stand-in for com.android.billingclient.api.BillingClientStateListener (Play Billing library), which no registry serves.
package com.android.billingclient.api;

/** Told when the connection to the billing service is set up or lost. */
public interface BillingClientStateListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingResult billingResult);
}
