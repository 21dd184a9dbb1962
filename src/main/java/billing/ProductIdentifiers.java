/*
 * Copies a product id and type from the fields b and c of a Ca.q, each cast to String.
 */
package billing;

public final class ProductIdentifiers {
    public final String productId;
    public final String productType;

    public ProductIdentifiers(Ca.q product) {
        this.productId = (String) product.b;
        this.productType = (String) product.c;
    }
}
