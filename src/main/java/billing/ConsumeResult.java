/*
 * Pairs the platform billing result of a consume call with its purchase token, and gives value
 * equality over both fields. The constructor requires a non-null billing result, while the token
 * may be null; equals and hashCode both handle a null token without throwing.
 */
package billing;

import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumeResult {
    public final BillingResult billingResult;
    public final String purchaseToken;

    public ConsumeResult(String purchaseToken, BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        this.billingResult = billingResult;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsumeResult)) {
            return false;
        }
        ConsumeResult other = (ConsumeResult) obj;
        if (!Intrinsics.areEqual(this.billingResult, other.billingResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchaseToken, other.purchaseToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.billingResult.hashCode() * 31;
        String token = this.purchaseToken;
        // A null token adds 0: with a billing result hash of 2 and no token, the hash is 2 * 31 +
        // 0 = 62.
        return hashCode + (token == null ? 0 : token.hashCode());
    }

    @Override
    public final String toString() {
        return "ConsumeResult(billingResult=" + this.billingResult + ", purchaseToken=" + this.purchaseToken + ")";
    }
}
