/*
 * Holds a billing result with the product details list it belongs to, the value
 * EventHub.notifyResult completes its deferred with, and compares both fields for equality. The
 * constructor requires a non-null billing result; the list is stored as given.
 */
package billing;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsResult {
    public final BillingResult billingResult;
    public final ArrayList productDetailsList;

    public ProductDetailsResult(BillingResult billingResult, ArrayList productDetailsList) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        this.billingResult = billingResult;
        this.productDetailsList = productDetailsList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDetailsResult)) {
            return false;
        }
        ProductDetailsResult other = (ProductDetailsResult) obj;
        if (!Intrinsics.areEqual(this.billingResult, other.billingResult)) {
            return false;
        }
        if (!this.productDetailsList.equals(other.productDetailsList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as list hash + 31 * result hash: a result hash of 3 and an empty list, whose
        // hash is 1, give 94.
        return this.productDetailsList.hashCode() + (this.billingResult.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ProductDetailsResult(billingResult=" + this.billingResult + ", productDetailsList=" + this.productDetailsList + ")";
    }
}
