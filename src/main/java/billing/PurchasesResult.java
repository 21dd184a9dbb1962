/*
 * Holds a billing result and the purchases it returned, and compares both for equality. Both
 * constructor arguments must be non-null. The list must also be an AbstractCollection, such as
 * ArrayList, and is kept without copying, so later edits to it show through.
 */
package billing;

import java.util.AbstractCollection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PurchasesResult {
    public final BillingResult billingResult;
    public final AbstractCollection purchasesList;

    public PurchasesResult(BillingResult billingResult, List purchasesList) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchasesList, "purchasesList");
        this.billingResult = billingResult;
        // A List that is not an AbstractCollection throws ClassCastException here;
        // getPurchasesList casts it back to List.
        this.purchasesList = (AbstractCollection) purchasesList;
    }

    public final List getPurchasesList() {
        return (List) this.purchasesList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchasesResult)) {
            return false;
        }
        PurchasesResult other = (PurchasesResult) obj;
        if (!Intrinsics.areEqual(this.billingResult, other.billingResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchasesList, other.purchasesList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is list hash + 31 * result hash: an empty list's 1 plus 31 * 2 gives 63.
        return this.purchasesList.hashCode() + (this.billingResult.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PurchasesResult(billingResult=" + this.billingResult + ", purchasesList=" + this.purchasesList + ")";
    }
}
