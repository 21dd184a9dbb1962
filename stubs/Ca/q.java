// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder (obfuscated; the Play
// Billing library is not served by any registry): the product id (b) and type (c) being set.
// Read only by billing.ProductIdentifiers, which the app's own code never constructs.
package Ca;

public final class q {
    /** The product id. */
    public String b;
    /** The product type. */
    public String c;
}
