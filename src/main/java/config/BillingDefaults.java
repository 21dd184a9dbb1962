package config;

/**
 * The product key a billing setup starts with; the start refuses to run billing with it.
 */
public final class BillingDefaults {
    public static final String defaultProductKey = "";

    private BillingDefaults() {
    }
}
