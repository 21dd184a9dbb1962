/*
 * Binds the premium screen layout to typed fields. inflate builds it from
 * R.layout.activity_premium_new and passes the root to bind. bind first casts the root to
 * ConstraintLayout, then checks required children by ID one after another, stopping at the first
 * that is missing. Sixteen found children are kept as fields, along with the root, which is stored
 * twice as rootView and rootLayout. Three other IDs are checked for presence only. bind either
 * returns a binding whose fields are all non-null or throws a NullPointerException carrying the
 * missing child's resource name.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView;

public final class ActivityPremiumNewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * When built by bind or by the shorter constructor, this is the same object as rootView. The
     * longer constructor accepts whatever value is passed.
     */
    public final ConstraintLayout rootLayout;
    public final TextView actionText;
    public final ImageView backButton;
    public final ImageView ivHeader;
    public final ImageView firstPlanCheck;
    public final ImageView secondPlanCheck;
    public final Space headerAnchor;
    public final Space firstSpace;
    public final Space secondSpace;
    public final TextView descriptionText;
    public final TextView linkText;
    public final TextView planPriceText;
    public final TextView titleText;
    public final TextView yearlyPriceText;
    public final View firstPlanView;
    public final View secondPlanView;
    public final TextView tipText;

    /** The root view is also the root_layout view. */
    public ActivityPremiumNewBinding(ConstraintLayout rootView, TextView actionText, ImageView backButton, ImageView ivHeader, ImageView firstPlanCheck, ImageView secondPlanCheck, Space headerAnchor, Space firstSpace, Space secondSpace, TextView descriptionText, TextView linkText, TextView planPriceText, TextView titleText, TextView yearlyPriceText, View firstPlanView, View secondPlanView, TextView tipText) {
        // Delegates with rootView in both root positions, so rootLayout equals the root.
        this(rootView, rootView, actionText, backButton, ivHeader, firstPlanCheck, secondPlanCheck, headerAnchor, firstSpace, secondSpace, descriptionText, linkText, planPriceText, titleText, yearlyPriceText, firstPlanView, secondPlanView, tipText);
    }

    /**
     * Assigns fields only and checks nothing for null. Non-null fields are guaranteed only for
     * bindings produced by bind.
     */
    public ActivityPremiumNewBinding(ConstraintLayout rootView, ConstraintLayout rootLayout, TextView actionText, ImageView backButton, ImageView ivHeader, ImageView firstPlanCheck, ImageView secondPlanCheck, Space headerAnchor, Space firstSpace, Space secondSpace, TextView descriptionText, TextView linkText, TextView planPriceText, TextView titleText, TextView yearlyPriceText, View firstPlanView, View secondPlanView, TextView tipText) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.actionText = actionText;
        this.backButton = backButton;
        this.ivHeader = ivHeader;
        this.firstPlanCheck = firstPlanCheck;
        this.secondPlanCheck = secondPlanCheck;
        this.headerAnchor = headerAnchor;
        this.firstSpace = firstSpace;
        this.secondSpace = secondSpace;
        this.descriptionText = descriptionText;
        this.linkText = linkText;
        this.planPriceText = planPriceText;
        this.titleText = titleText;
        this.yearlyPriceText = yearlyPriceText;
        this.firstPlanView = firstPlanView;
        this.secondPlanView = secondPlanView;
        this.tipText = tipText;
    }

    /**
     * Produces a detached root; no parent is involved in inflation.
     */
    public static ActivityPremiumNewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because addView is called on it directly.
     */
    public static ActivityPremiumNewBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so attachment happens only through the addView below.
        // parent still supplies layout params for the root.
        View view = layoutInflater.inflate(R.layout.activity_premium_new, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each step stores the ID in id before looking it up, so a break leaves id naming the first
     * missing child. Example: if iv_premium_back is absent, actionText and premium_layout_13b have
     * been found, and the message names iv_premium_back.
     */
    public static ActivityPremiumNewBinding bind(View view) {
        int id = 0;
        missingId:
        {
            // The cast runs before any lookup. A root that is not a ConstraintLayout therefore
            // throws ClassCastException at once, never the missing-view exception.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            id = R.id.tv_premium_action;
            TextView actionText = ViewBindings.findChildViewById(view, id);
            if (actionText == null) {
                break missingId;
            }
            // Required to exist, but the result is dropped and no field refers to it.
            id = R.id.premium_layout_13b;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.iv_premium_back;
            ImageView backButton = ViewBindings.findChildViewById(view, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.iv_premium_header;
            ImageView ivHeader = ViewBindings.findChildViewById(view, id);
            if (ivHeader == null) {
                break missingId;
            }
            id = R.id.iv_first_plan_check;
            ImageView firstPlanCheck = ViewBindings.findChildViewById(view, id);
            if (firstPlanCheck == null) {
                break missingId;
            }
            id = R.id.iv_second_plan_check;
            ImageView secondPlanCheck = ViewBindings.findChildViewById(view, id);
            if (secondPlanCheck == null) {
                break missingId;
            }
            // Another presence-only check; removing this ID from the layout makes bind throw even
            // though no field uses it.
            id = R.id.premium_linear_319;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.space_premium_header;
            Space headerAnchor = ViewBindings.findChildViewById(view, id);
            if (headerAnchor == null) {
                break missingId;
            }
            id = R.id.space_premium_1;
            Space firstSpace = ViewBindings.findChildViewById(view, id);
            if (firstSpace == null) {
                break missingId;
            }
            id = R.id.space_premium_2;
            Space secondSpace = ViewBindings.findChildViewById(view, id);
            if (secondSpace == null) {
                break missingId;
            }
            // status_bar must be present in this layout, yet this binding stores no field for it.
            id = R.id.status_bar;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_premium_description;
            TextView descriptionText = ViewBindings.findChildViewById(view, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.tv_premium_link;
            TextView linkText = ViewBindings.findChildViewById(view, id);
            if (linkText == null) {
                break missingId;
            }
            id = R.id.tv_plan_price;
            TextView planPriceText = ViewBindings.findChildViewById(view, id);
            if (planPriceText == null) {
                break missingId;
            }
            id = R.id.tv_premium_title;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_yearly_price;
            TextView yearlyPriceText = ViewBindings.findChildViewById(view, id);
            if (yearlyPriceText == null) {
                break missingId;
            }
            id = R.id.view_first_plan;
            View firstPlanView = ViewBindings.findChildViewById(view, id);
            if (firstPlanView == null) {
                break missingId;
            }
            id = R.id.view_second_plan;
            View secondPlanView = ViewBindings.findChildViewById(view, id);
            if (secondPlanView == null) {
                break missingId;
            }
            id = R.id.tv_premium_tip;
            TextView tipText = ViewBindings.findChildViewById(view, id);
            if (tipText == null) {
                break missingId;
            }
            // rootLayout and the cast view are the same object, so both root fields point at one
            // ConstraintLayout. Every lookup above has found its view by this point.
            return new ActivityPremiumNewBinding((ConstraintLayout) view, rootLayout, actionText, backButton, ivHeader, firstPlanCheck, secondPlanCheck, headerAnchor, firstSpace, secondSpace, descriptionText, linkText, planPriceText, titleText, yearlyPriceText, firstPlanView, secondPlanView, tipText);
        }
        // Reached only by a break. The message uses the full resource name of the ID held in id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the object passed as rootView, the bound view itself when built by bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
