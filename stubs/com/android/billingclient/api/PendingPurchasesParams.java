// Stand-in for com.android.billingclient.api.PendingPurchasesParams (Play Billing library), which no registry serves.
package com.android.billingclient.api;

/** Handed to the client builder to say that the app accepts pending purchases. */
public final class PendingPurchasesParams {
    public final boolean enableOneTimeProducts;

    public PendingPurchasesParams() {
        // Fixed true, as the library's builder requires.
        this.enableOneTimeProducts = true;
    }
}
