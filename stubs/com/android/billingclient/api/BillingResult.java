// Stand-in for com.android.billingclient.api.BillingResult (Play Billing library), which no registry serves.
package com.android.billingclient.api;

/** A response code of the billing stand-in (0 ok, 1 user canceled, -1 service disconnected) and its message. */
public final class BillingResult {
    /** The response code. */
    public int a;
    /** The debug message. */
    public String b;

    public BillingResult(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    /** A new builder. */
    public static Builder a() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }

    /** Builds a result from a response code and a debug message. */
    public static final class Builder {
        /** The response code. */
        public int a;
        /** The debug message. */
        public String b = "";

        public BillingResult a() {
            return new BillingResult(a, b);
        }
    }
}
