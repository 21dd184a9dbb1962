/*
 * Wraps the quotes-details layout in one object of final view fields. inflate builds the tree from
 * R.layout.activity_quotes_details and hands the root to bind. bind looks up the four required
 * children by id and keeps them next to the root, so callers reach the ad banner, back icon, list
 * and title without their own findViewById calls. A layout lacking any of the four ids makes bind
 * throw instead of returning a partly filled object.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.ad.NativeBannerProvider;

public final class ActivityQuotesDetailsBinding implements ViewBinding {
    /**
     * The inflated root itself, cast to ConstraintLayout in bind; getRoot returns it.
     */
    public final ConstraintLayout rootView;
    public final NativeBannerProvider adBanner;
    public final ImageView ivBack;
    public final RecyclerView recyclerView;
    public final TextView tvTitle;

    public ActivityQuotesDetailsBinding(ConstraintLayout rootView, NativeBannerProvider adBanner, ImageView ivBack, RecyclerView recyclerView, TextView tvTitle) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    /**
     * Calls the three-argument form with no parent, so the root gets no parent layout params and
     * is not attached anywhere; the caller must add it, for example through
     * setContentView(binding.getRoot()).
     */
    public static ActivityQuotesDetailsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and then adds the view by hand when attachToParent is true,
     * so the returned binding always wraps the layout root rather than the parent. parent must be
     * non-null whenever attachToParent is true, since addView is called on it.
     */
    public static ActivityQuotesDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.activity_quotes_details, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each child is looked up with ViewBindings.findChildViewById, which searches below view, in a
     * fixed order. id always holds the id being tried, so a null result breaks out of the labelled
     * block with the message naming that id. For example, a layout with ad_banner but no iv_back
     * stops at the second lookup and reports iv_back, never reaching recycler_view.
     */
    public static ActivityQuotesDetailsBinding bind(View view) {
        int id = 0;
        missingId:
        {
            id = R.id.ad_banner;
            NativeBannerProvider adBanner = ViewBindings.findChildViewById(view, id);
            if (adBanner == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(view, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only when all four lookups succeeded; the cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new ActivityQuotesDetailsBinding((ConstraintLayout) view, adBanner, ivBack, recyclerView, tvTitle);
        }
        // getResourceName turns the failing numeric id into its full resource name for the
        // exception text.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
