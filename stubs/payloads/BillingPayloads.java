// Stand-in for the Play Billing library's internal payload transformer (not served by any
// registry); used only by a merged case of bridge.AdConfig (the billing library's logger).
package payloads;

/** Turns a billing log record into the bytes a transport sends. */
public final class BillingPayloads {
    /** The record transformer; the transport stand-in never calls it. */
    public static final Object TO_BYTES = new Object();

    private BillingPayloads() {
    }
}
