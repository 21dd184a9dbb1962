/*
 * Mutable builder whose amount becomes responseCode and type becomes debugMessage in
 * toBillingResult; the same fields also answer the RewardItem getters.
 */
package billing;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class BillingResultBuilder implements RewardItem {
    public int amount;
    public String type;

    public final BillingResult toBillingResult() {
        // Each call makes a new BillingResult, so later builder changes don't reach results
        // already made.
        BillingResult result = new BillingResult();
        result.responseCode = this.amount;
        result.debugMessage = this.type;
        return result;
    }

    @Override
    public final int getAmount() {
        return this.amount;
    }

    @Override
    public final String getType() {
        return this.type;
    }
}
