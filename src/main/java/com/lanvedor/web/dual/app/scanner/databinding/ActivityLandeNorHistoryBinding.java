/*
 * Binds the activity_lande_nor_history layout: a native banner, a back button and a list. Either
 * inflate overload creates the view and calls bind. bind requires those three plus three more ids
 * that are checked only for presence, and throws a NullPointerException naming the first one
 * missing. getRoot returns the root cast to ConstraintLayout.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.ad.NativeBannerProvider;
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView;

public final class ActivityLandeNorHistoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final NativeBannerProvider adBanner;
    public final ImageView backButton;
    public final RecyclerView recyclerView;

    public ActivityLandeNorHistoryBinding(ConstraintLayout rootView, NativeBannerProvider adBanner, ImageView backButton, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }

    public static ActivityLandeNorHistoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached and adds to parent itself. parent must be non-null when attachToParent is
     * true.
     */
    public static ActivityLandeNorHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.activity_lande_nor_history, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * id is set before each lookup, so a break out of the block leaves the failing id in place for
     * the message below.
     */
    public static ActivityLandeNorHistoryBinding bind(View view) {
        int id = 0;
        missingId:
        {
            id = R.id.banner_provider;
            NativeBannerProvider adBanner = ViewBindings.findChildViewById(view, id);
            if (adBanner == null) {
                break missingId;
            }
            id = R.id.icon_view;
            ImageView backButton = ViewBindings.findChildViewById(view, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            // space_51f, status_bar and text_view_61a are not stored, yet the layout must contain
            // each of them, or bind throws.
            id = R.id.space_51f;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.status_bar;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.text_view_61a;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // Reached only when all six ids were found; the root cast here throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ActivityLandeNorHistoryBinding((ConstraintLayout) view, adBanner, backButton, recyclerView);
        }
        // Reports the first missing view by resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
