// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams.Builder (obfuscated; the
// Play Billing library is not served by any registry): the replacement mode (b) and whether the
// update params are still unset (a). Set only by billing.PurchaseParamsBuilder.newBuilder, which
// the app's own code never calls.
package K8;

public final class A_2 {
    /** True while no old purchase has been named. */
    public boolean a;
    /** The replacement mode. */
    public int b;
}
