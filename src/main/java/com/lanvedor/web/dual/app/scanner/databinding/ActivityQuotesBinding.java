/*
 * Binds the quotes screen layout. inflate builds it from R.layout.activity_quotes and hands the
 * root to bind, which finds the banner, the back image and the RecyclerView by ID, in that order.
 * If any is missing, bind throws a NullPointerException naming the first absent ID. Otherwise it
 * wraps the root, cast to ConstraintLayout, together with the three views.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.ad.NativeBannerProvider;

public final class ActivityQuotesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final NativeBannerProvider adBanner;
    public final ImageView ivBack;
    public final RecyclerView recyclerView;

    public ActivityQuotesBinding(ConstraintLayout rootView, NativeBannerProvider adBanner, ImageView ivBack, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
    }

    public static ActivityQuotesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    public static ActivityQuotesBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.activity_quotes, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * id is updated before each lookup, so after a break it holds the missing view's ID. Example:
     * with ad_banner present and iv_back absent, the message names iv_back, and recycler_view is
     * never looked up.
     */
    public static ActivityQuotesBinding bind(View view) {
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
            // Reached only when all three lookups succeed. The cast requires the layout root to be
            // a ConstraintLayout.
            return new ActivityQuotesBinding((ConstraintLayout) view, adBanner, ivBack, recyclerView);
        }
        // Only a break reaches here; getResourceName turns id into its full name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
