/*
 * Receives a billing result together with the list of purchases.
 */
package billing;

import java.util.List;

public interface PurchasesResponseListener {
    void onPurchasesResponse(BillingResult billingResult, List list);
}
