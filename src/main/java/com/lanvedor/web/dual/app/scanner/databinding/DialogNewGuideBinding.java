/*
 * Binds a guide dialog layout: a close icon, a CommonTabLayout, a confirm text and a ViewPager2,
 * kept as final fields under a ConstraintLayout root. inflate goes through bind, which checks six
 * ids in order and throws on the first missing one. iv_arrow and text_view_61a are required but
 * not stored.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.flyco.tablayout.CommonTabLayout;
import com.lanvedor.web.dual.app.scanner.R;

public final class DialogNewGuideBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivClose;
    public final CommonTabLayout tabLayout;
    public final TextView tvConfirm;
    public final ViewPager2 viewPager;

    public DialogNewGuideBinding(ConstraintLayout rootView, ImageView ivClose, CommonTabLayout tabLayout, TextView tvConfirm, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tabLayout = tabLayout;
        this.tvConfirm = tvConfirm;
        this.viewPager = viewPager;
    }

    public static DialogNewGuideBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is false so bind gets the inflated root rather than parent; attaching is done
     * afterwards only on request, which needs a non-null parent.
     */
    public static DialogNewGuideBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.dialog_new_guide, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogNewGuideBinding bind(View view) {
        // Holds the most recently checked id so the exception can name the view that stopped the
        // bind.
        int id = 0;
        missingId:
        {
            // iv_arrow is checked first, so a layout missing both it and any later view reports
            // iv_arrow.
            id = R.id.iv_arrow;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.iv_premium_back;
            ImageView ivClose = ViewBindings.findChildViewById(view, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            // The typed assignment makes the bind fail with ClassCastException if the view under
            // tab_layout is not a CommonTabLayout.
            CommonTabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }
            // The confirm text is found under tv_new_guide_confirm, and the close icon under
            // iv_premium_back.
            id = R.id.tv_new_guide_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(view, id);
            if (tvConfirm == null) {
                break missingId;
            }
            // text_view_61a only has to exist; its view is not kept.
            id = R.id.text_view_61a;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.view_pager2_guide;
            ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
            if (viewPager == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so any other root type throws
            // ClassCastException.
            return new DialogNewGuideBinding((ConstraintLayout) view, ivClose, tabLayout, tvConfirm, viewPager);
        }
        String resourceName = view.getResources().getResourceName(id);
        // The message carries the full resource name, for example ending in
        // ":id/view_pager2_guide" when the pager is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
