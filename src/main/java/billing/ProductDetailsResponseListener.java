/*
 * Receives a billing result together with the product list that came with it.
 */
package billing;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List list);
}
