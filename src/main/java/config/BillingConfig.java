package config;

/**
 * The billing setup's product key, which also names the store of the purchase records.
 */
public final class BillingConfig {
    public final String productKey;

    public BillingConfig(String productKey) {
        // Stored as given; nothing is checked here.
        this.productKey = productKey;
    }
}
