package sdk.billing.core.setup;

/**
 * The preferences file of the billing setup.
 */
public final class BillingPrefs {
    /**
     * Kept apart from the app's settings file, so the billing setup state stays on its own.
     */
    public static final String fileName = "sdk_billing_setup";

    private BillingPrefs() {
    }
}
