package billing;

/**
 * Shared billing results of the client's own failure paths.
 */
public final class BillingResults {
    /** A call that failed inside the billing client (response code 6, ERROR). */
    public static final BillingResult FAILURE_RESULT;

    static {
        BillingResultBuilder builder = BillingResult.newBuilder();
        // amount and type carry the response code and the debug message of the result.
        builder.amount = 6;
        builder.type = "An internal error occurred.";
        FAILURE_RESULT = builder.toBillingResult();
    }

    private BillingResults() {
    }
}
