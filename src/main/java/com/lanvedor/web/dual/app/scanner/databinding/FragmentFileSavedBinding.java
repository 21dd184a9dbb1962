/*
 * Binds the fragment_file_saved layout, whose root is a LinearLayout, to typed fields for a shadow
 * frame, a shadow image, a pager and a tab layout. inflate builds the view tree, and bind looks up
 * each required child by id, throwing as soon as one is absent. Callers use either inflate
 * overload, or call bind on a view already inflated from this layout.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.ui.view.CanBanScrollViewPager;

public final class FragmentFileSavedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout flShadow;
    public final ImageView ivShadow;
    public final CanBanScrollViewPager pager;
    public final TabLayout tabLayout;

    public FragmentFileSavedBinding(LinearLayout rootView, FrameLayout flShadow, ImageView ivShadow, CanBanScrollViewPager pager, TabLayout tabLayout) {
        this.rootView = rootView;
        this.flShadow = flShadow;
        this.ivShadow = ivShadow;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    public static FragmentFileSavedBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent and false; the three-argument overload needs a non-null parent whenever
        // attachToParent is true.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentFileSavedBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout's own root and not
        // the parent; the view is added to the parent by hand below only when requested.
        View view = layoutInflater.inflate(R.layout.fragment_file_saved, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentFileSavedBinding bind(View view) {
        int id = 0;
        // This labelled block lets each failed lookup jump to the shared error path while id still
        // holds the id that was not found.
        missingId:
        {
            id = R.id.fl_shadow;
            FrameLayout flShadow = ViewBindings.findChildViewById(view, id);
            if (flShadow == null) {
                break missingId;
            }
            id = R.id.iv_shadow;
            ImageView ivShadow = ViewBindings.findChildViewById(view, id);
            if (ivShadow == null) {
                break missingId;
            }
            id = R.id.pager;
            CanBanScrollViewPager pager = ViewBindings.findChildViewById(view, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }
            // The cast requires the layout's top element to be a LinearLayout; any other root type
            // throws ClassCastException here.
            return new FragmentFileSavedBinding((LinearLayout) view, flShadow, ivShadow, pager, tabLayout);
        }
        // Example: if the pager is absent, id holds R.id.pager and the exception message names
        // that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
