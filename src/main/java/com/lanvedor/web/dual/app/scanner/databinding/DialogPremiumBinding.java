/*
 * Binds a premium purchase dialog layout: a discount text, a purchase button, a description, and
 * weekly and yearly option containers with their price texts, all kept as final fields. The
 * inflate overloads end in bind, which looks up seven ids in a fixed order and stores every view
 * it finds. Construction succeeds only when all seven exist; otherwise a NullPointerException
 * names the first absent id.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;

public final class DialogPremiumBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView discountText;
    /**
     * Typed as TextView even though it serves as the purchase button, so bind requires the view
     * under tv_premium_purchase to be a TextView.
     */
    public final TextView purchaseButton;
    public final TextView tvDescription;
    /**
     * Each option container is found separately from its price text, so both the container and the
     * text id must exist for bind to succeed.
     */
    public final ConstraintLayout weeklyOption;
    public final TextView weeklyPriceText;
    public final ConstraintLayout yearlyOption;
    public final TextView yearlyPriceText;

    /**
     * Stores the references unchecked; non-null fields are guaranteed only when built through
     * bind.
     */
    public DialogPremiumBinding(ConstraintLayout rootView, TextView discountText, TextView purchaseButton, TextView tvDescription, ConstraintLayout weeklyOption, TextView weeklyPriceText, ConstraintLayout yearlyOption, TextView yearlyPriceText) {
        this.rootView = rootView;
        this.discountText = discountText;
        this.purchaseButton = purchaseButton;
        this.tvDescription = tvDescription;
        this.weeklyOption = weeklyOption;
        this.weeklyPriceText = weeklyPriceText;
        this.yearlyOption = yearlyOption;
        this.yearlyPriceText = yearlyPriceText;
    }

    public static DialogPremiumBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated unattached so the returned root is what bind receives, and it is
     * added to parent only if requested; parent must then be non-null.
     */
    public static DialogPremiumBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.dialog_premium, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogPremiumBinding bind(View view) {
        // Updated before each lookup so that, after a break, it identifies the failing view.
        int id = 0;
        missingId:
        {
            // A failed lookup here skips every later check, so if tv_premium_discount and
            // tv_weekly_price are both absent, only tv_premium_discount is reported.
            id = R.id.tv_premium_discount;
            TextView discountText = ViewBindings.findChildViewById(view, id);
            if (discountText == null) {
                break missingId;
            }
            id = R.id.tv_premium_purchase;
            TextView purchaseButton = ViewBindings.findChildViewById(view, id);
            if (purchaseButton == null) {
                break missingId;
            }
            id = R.id.tv_premium_dialog_description;
            TextView tvDescription = ViewBindings.findChildViewById(view, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.layout_weekly_option;
            ConstraintLayout weeklyOption = ViewBindings.findChildViewById(view, id);
            if (weeklyOption == null) {
                break missingId;
            }
            id = R.id.tv_weekly_price;
            TextView weeklyPriceText = ViewBindings.findChildViewById(view, id);
            if (weeklyPriceText == null) {
                break missingId;
            }
            id = R.id.layout_yearly_option;
            ConstraintLayout yearlyOption = ViewBindings.findChildViewById(view, id);
            if (yearlyOption == null) {
                break missingId;
            }
            // The last required id; once it is found, every field has a non-null value.
            id = R.id.tv_yearly_price_dialog;
            TextView yearlyPriceText = ViewBindings.findChildViewById(view, id);
            if (yearlyPriceText == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the dialog root is not a ConstraintLayout.
            return new DialogPremiumBinding((ConstraintLayout) view, discountText, purchaseButton, tvDescription, weeklyOption, weeklyPriceText, yearlyOption, yearlyPriceText);
        }
        // For instance, a layout without layout_yearly_option but with all earlier ids gives a
        // message ending in ":id/layout_yearly_option".
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
