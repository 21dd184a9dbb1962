/*
 * Binds the views of the user-list activity layout to final fields so callers can use them without
 * repeated lookups. Both inflate overloads end in bind. bind checks the required ids in a fixed
 * order and either builds the binding or throws, naming the first missing id. Three ids are
 * checked for presence but not kept.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.ad.NativeBannerProvider;
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView;

public final class ActivityUserListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final NativeBannerProvider ad;
    public final ImageButton imageView14;
    public final RecyclerView rcy;
    public final View statusBarPadding;

    public ActivityUserListBinding(ConstraintLayout rootView, NativeBannerProvider ad, ImageButton imageView14, RecyclerView rcy, View statusBarPadding) {
        this.rootView = rootView;
        this.ad = ad;
        this.imageView14 = imageView14;
        this.rcy = rcy;
        this.statusBarPadding = statusBarPadding;
    }

    public static ActivityUserListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so the inflater returns the layout's
     * own root rather than parent, while parent still supplies layout params. The root is attached
     * by hand afterwards. A true flag with a null parent fails at addView.
     */
    public static ActivityUserListBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.activity_user_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityUserListBinding bind(View view) {
        // id always holds the id being checked, so a break out of the labelled block reports
        // exactly that view. Every break follows an assignment, so 0 never reaches
        // getResourceName.
        int id = 0;
        missingId:
        {
            id = R.id.ad;
            NativeBannerProvider ad = ViewBindings.findChildViewById(view, id);
            if (ad == null) {
                break missingId;
            }
            // ad_container, status_bar and textView36 are not stored, yet a missing one aborts the
            // bind just like a stored view.
            id = R.id.ad_container;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.imageView14;
            ImageButton imageView14 = ViewBindings.findChildViewById(view, id);
            if (imageView14 == null) {
                break missingId;
            }
            id = R.id.rcy;
            RecyclerView rcy = ViewBindings.findChildViewById(view, id);
            if (rcy == null) {
                break missingId;
            }
            id = R.id.status_bar;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.status_bar_padding;
            View statusBarPadding = ViewBindings.findChildViewById(view, id);
            if (statusBarPadding == null) {
                break missingId;
            }
            id = R.id.textView36;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityUserListBinding((ConstraintLayout) view, ad, imageView14, rcy, statusBarPadding);
        }
        // Reached only through a break; a layout without rcy, for example, gives a message ending
        // in ":id/rcy".
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
