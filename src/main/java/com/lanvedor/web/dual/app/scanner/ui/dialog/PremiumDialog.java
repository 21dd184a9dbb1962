/*
 * Shows a bottom-sheet offer with a weekly and a yearly plan, and keeps the chosen plan's
 * ProductDetails in selectedProduct. The constructor builds the binding and sets up the sheet. It
 * then creates a SubscriptionDelegate that reports back to this dialog as its PurchaseListener,
 * fills in prices, wires the three clickable views and preselects the yearly plan. Plan products
 * are read by key from VipChecker's static cache. When a purchase update ends, a successful one
 * closes the dialog, and the optional PremiumListener is told after each update.
 */
package com.lanvedor.web.dual.app.scanner.ui.dialog;

import app.listener.DispatchRunnable;

import kotlin.jvm.internal.Intrinsics;

import app.feedback.PremiumClickListener;
import dialogs.PremiumListener;

import subscription.SubscriptionDelegate;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.Purchase;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanvedor.web.dual.app.scanner.databinding.DialogPremiumBinding;

import java.util.List;
import java.util.Map;

import app.billing3.VipChecker;

import com.android.billingclient.api.ProductDetails;

import purchase.PurchaseListener;

import app.dispatch2.ColorUtils;

public final class PremiumDialog extends BottomSheetDialog implements PurchaseListener {
    public static PremiumDialog instance;
    public final DialogPremiumBinding binding;
    public final SubscriptionDelegate billingManager;
    public final PremiumListener listener;
    /**
     * Set only by selectPlan; null when the cache has no entry for the chosen plan's key.
     */
    public ProductDetails selectedProduct;

    public PremiumDialog(FragmentActivity activity, PremiumListener listener) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.listener = listener;

        DialogPremiumBinding inflate = DialogPremiumBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());

        setContentView(inflate.getRoot());
        FrameLayout frameLayout = (FrameLayout) super.findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            // Posting defers the work until the sheet container has been attached and laid out.
            frameLayout.post(new DispatchRunnable(frameLayout, 8));
        }

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // Passing this makes the dialog the delegate's listener, so its purchase callbacks below
        // are driven by this delegate.
        this.billingManager = new SubscriptionDelegate(activity, this);
        try {
            TextView textView = inflate.weeklyPriceText;
            TextView textView2 = inflate.yearlyPriceText;
            TextView textView3 = inflate.discountText;
            // The delegate writes the weekly, yearly and discount labels; the two trailing nulls
            // are passed where no view is supplied.
            this.billingManager.showPrices(textView, textView2, textView3, null, null);
        } catch (Exception e4) {
            e4.printStackTrace();
            // Fallback texts when the billing details can't be shown
            inflate.discountText.setText(getContext().getString(2131820723, 69));
            inflate.weeklyPriceText.setText("$1.99/" + ((Object) getContext().getText(2131821394)));
            inflate.yearlyPriceText.setText("$29.99/" + ((Object) getContext().getText(2131821395)));
        }

        // Each handler receives this dialog and its own index, so one listener class serves both
        // plan rows and the purchase button.
        inflate.yearlyOption.setOnClickListener(new PremiumClickListener(this, 0));
        inflate.weeklyOption.setOnClickListener(new PremiumClickListener(this, 1));
        inflate.purchaseButton.setOnClickListener(new PremiumClickListener(this, 2));

        // The yearly plan is the default, so selectedProduct is resolved before the user taps
        // anything.
        selectPlan(inflate.yearlyOption);
    }

    /**
     * Both rows are cleared first so exactly one ends selected. Any view whose id is not the
     * weekly row's selects the yearly plan, so passing yearlyOption or another view both give
     * yearly.
     */
    public final void selectPlan(View view) {
        DialogPremiumBinding dialogPremiumBinding = this.binding;
        dialogPremiumBinding.weeklyOption.setSelected(false);
        dialogPremiumBinding.yearlyOption.setSelected(false);
        if (view.getId() == dialogPremiumBinding.weeklyOption.getId()) {
            dialogPremiumBinding.weeklyOption.setSelected(true);

            Map map = VipChecker.vipCache;
            List list = (List)map.get("weekly_premium_new");
            // Only the first ProductDetails of the cached list is used; an empty list would throw
            // IndexOutOfBoundsException from get(0).
            this.selectedProduct = list != null ? (ProductDetails)list.get(0) : null;
        } else {
            dialogPremiumBinding.yearlyOption.setSelected(true);

            Map map = VipChecker.vipCache;
            List list = (List)map.get("yearly_premium_new");
            this.selectedProduct = list != null ? (ProductDetails)list.get(0) : null;
        }
    }

    @Override
    public final void dismiss() {
        // The delegate is released before the sheet closes, so closing by any route, including a
        // successful purchase, frees it.
        this.billingManager.release();
        super.dismiss();
    }

    @Override
    public final void onLaunchError(String message) {
        ColorUtils.ensureString(message);
    }

    @Override
    public final void onPurchasesUpdatedEnd(boolean success, Purchase purchase) {
        // A failed purchase leaves the sheet open so the user can retry.
        if (success) {
            dismiss();
        }
        // The listener is notified whether or not the purchase succeeded.
        PremiumListener premiumListener = this.listener;
        if (premiumListener != null) {
            premiumListener.onPurchaseUpdated();
        }
    }

    /**
     * Nothing is done when an update starts; only its end is handled.
     */
    @Override
    public final void onPurchasesUpdatedStart() {
    }
}
