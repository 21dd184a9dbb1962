/*
 * Binds the activity_kaomoji layout: a back button, a native banner, a sliding tab strip and a
 * ViewPager. inflate builds the layout and calls bind. bind finds the four required children by id
 * in order, stops with a NullPointerException naming the first one missing, and casts the root to
 * ConstraintLayout for getRoot.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.ad.NativeBannerProvider;

public final class ActivityKaomojiBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView backButton;
    public final NativeBannerProvider nativeBanner;
    public final SlidingTabLayout tabLayout;
    public final ViewPager viewPager;

    public ActivityKaomojiBinding(ConstraintLayout rootView, ImageView backButton, NativeBannerProvider nativeBanner, SlidingTabLayout tabLayout, ViewPager viewPager) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.nativeBanner = nativeBanner;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static ActivityKaomojiBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * parent is required only when attachToParent is true, since the view is added to it by hand
     * after inflating detached.
     */
    public static ActivityKaomojiBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.activity_kaomoji, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The order of lookups decides which id is reported when several are missing, because id is
     * reassigned before each lookup.
     */
    public static ActivityKaomojiBinding bind(View view) {
        int id = 0;
        missingId:
        {
            id = R.id.iv_back;
            ImageView backButton = ViewBindings.findChildViewById(view, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.ad_banner;
            // findChildViewById is generic, so the assignment casts implicitly. If the view under
            // ad_banner is some other class, this line throws ClassCastException rather than
            // taking the missing-view path.
            NativeBannerProvider nativeBanner = ViewBindings.findChildViewById(view, id);
            if (nativeBanner == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(view, id);
            if (viewPager == null) {
                break missingId;
            }
            // All four children were found; the root cast can still fail if the layout's root is
            // not a ConstraintLayout.
            return new ActivityKaomojiBinding((ConstraintLayout) view, backButton, nativeBanner, tabLayout, viewPager);
        }
        // Reports the id left in id by the last assignment before the break.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
