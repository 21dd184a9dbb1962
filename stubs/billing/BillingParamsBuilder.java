// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams.Builder (the Play Billing
// library is not served by any registry): the product details and offer token that
// billing.BillingParams copies. Nothing in the app's own code builds one.
package billing;

public final class BillingParamsBuilder {
    public Object productDetails;
    public Object offerToken;
}
