/*
 * Callbacks for a dropped billing service connection and for finished setup with its result.
 */
package billing;

public interface BillingClientListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingResult billingResult);
}
