package billing;

/**
 * Fixed billing results that the billing connection hands out on its own.
 */
public final class BillingResponses {
    /** The service did not answer in time (SERVICE_TIMEOUT, -3). */
    public static final BillingResult serviceTimeout = create(-3, "Timeout communicating with service.");

    private BillingResponses() {
    }

    /**
     * Fields are set directly. The one result built here is made once, at class load, and shared
     * by every caller.
     */
    private static BillingResult create(int responseCode, String debugMessage) {
        BillingResult result = new BillingResult();
        result.responseCode = responseCode;
        result.debugMessage = debugMessage;
        return result;
    }
}
