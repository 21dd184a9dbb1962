// Stand-in for com.android.billingclient.api.AcknowledgePurchaseParams (Play Billing library), which no registry serves.
package com.android.billingclient.api;

/** Which purchase to acknowledge: its purchase token. */
public final class AcknowledgePurchaseParams {
    /** The purchase token. */
    public String a;
}
