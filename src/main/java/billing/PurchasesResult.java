package billing;

import java.util.AbstractCollection;
import java.util.List;

public final class PurchasesResult {
    public final BillingResult billingResult;
    public final AbstractCollection purchasesList;

    /**
     * Both arguments must be non-null; the list must also be an AbstractCollection or the cast
     * throws.
     */
    public PurchasesResult(BillingResult billingResult, List purchasesList) {
        F9.l_2.f(billingResult, "billingResult");
        F9.l_2.f(purchasesList, "purchasesList");
        this.billingResult = billingResult;
        this.purchasesList = (AbstractCollection) purchasesList;
    }

    /**
     * Returns the same list passed in, not a copy.
     */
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
        if (!F9.l_2.a(this.billingResult, other.billingResult)) {
            return false;
        }
        // Order-sensitive list comparison, as in List.equals.
        if (!F9.l_2.a(this.purchasesList, other.purchasesList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.purchasesList.hashCode() + (this.billingResult.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PurchasesResult(billingResult=" + this.billingResult + ", purchasesList=" + this.purchasesList + ")";
    }
}
