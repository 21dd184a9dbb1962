/*
 * Carries purchase flow settings in public fields; newBuilder returns a PurchaseFlowBuilder whose
 * update parameters start as a K8.A_2 with b set to 0 and a set to true.
 */
package billing;

import com.google.android.gms.internal.play_billing.zzu;

import java.util.ArrayList;

public final class PurchaseParamsBuilder {
    public String accountId;
    public String obfuscatedProfileId;
    public ArrayList products;
    public BillingResultBuilder reward;
    public boolean enabled;
    public zzu extra;

    public static PurchaseFlowBuilder newBuilder() {
        PurchaseFlowBuilder builder = new PurchaseFlowBuilder();
        K8.A_2 updateParams = new K8.A_2();
        updateParams.b = 0;
        updateParams.a = true;
        builder.updateParams = updateParams;
        return builder;
    }
}
