package billing;

/**
 * The billing settings that a SharedHolder of kind 16 carries as its value.
 */
public final class BillingConfig {
    /**
     * Untyped; readers cast it to the type they expect.
     */
    public Object settings;
}
