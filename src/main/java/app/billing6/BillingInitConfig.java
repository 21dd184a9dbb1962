package app.billing6;

import verify.BillingVerifier;

/**
 * What the billing setup is started with: the verifier of purchases.
 */
public final class BillingInitConfig {
    /**
     * Null until set; getVerifier then returns null.
     */
    public BillingVerifier verifier;

    public BillingVerifier getVerifier() {
        return verifier;
    }
}
