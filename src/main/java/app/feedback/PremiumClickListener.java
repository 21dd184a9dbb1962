/*
 * Click listener for a PremiumDialog whose constructor index picks the action: indexes 0 and 1
 * pass the clicked view to selectPlan, and any other index buys the dialog's currently selected
 * product through its billingManager.
 */
package app.feedback;

import android.view.View;

import com.lanvedor.web.dual.app.scanner.ui.dialog.PremiumDialog;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class PremiumClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ PremiumDialog f$0;

    public /* synthetic */ PremiumClickListener(PremiumDialog premiumDialog, int i) {
        this.$r8$classId = i;
        this.f$0 = premiumDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PremiumDialog this$0 = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                PremiumDialog companion = PremiumDialog.instance;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // selectPlan receives the clicked view itself, so the view must be non-null;
                // checkNotNull throws otherwise.
                Intrinsics.checkNotNull(view);
                this$0.selectPlan(view);
                return;
            case 1:
                PremiumDialog companion2 = PremiumDialog.instance;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNull(view);
                this$0.selectPlan(view);
                return;
            default:
                PremiumDialog companion3 = PremiumDialog.instance;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Purchases whatever selectedProduct holds at click time, so earlier plan clicks
                // decide what is bought.
                this$0.billingManager.purchase(this$0.selectedProduct);
                return;
        }
    }
}
