// Stand-in for com.android.billingclient.api.ConsumeParams (Play Billing library), which no registry serves.
package com.android.billingclient.api;

/** Which purchase to consume: its purchase token. */
public final class ConsumeParams {
    /** The purchase token. */
    public String a;
}
