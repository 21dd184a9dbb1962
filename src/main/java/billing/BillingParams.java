/*
 * Immutable product details and offer token copied from a BillingParamsBuilder; a builder field of
 * another type throws ClassCastException.
 */
package billing;

import com.android.billingclient.api.ProductDetails;

public final class BillingParams {
    public final ProductDetails productDetails;
    public final String offerToken;

    public BillingParams(BillingParamsBuilder builder) {
        this.productDetails = (ProductDetails) builder.productDetails;
        this.offerToken = (String) builder.offerToken;
    }
}
