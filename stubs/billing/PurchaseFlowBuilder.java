// Stand-in for Play Billing's BillingFlowParams.Builder (the Play Billing library is not served by
// any registry): the subscription update params that billing.PurchaseParamsBuilder.newBuilder
// starts it with. Nothing in the app's own code calls newBuilder.
package billing;

public final class PurchaseFlowBuilder {
    public K8.A_2 updateParams;
}
