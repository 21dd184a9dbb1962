/*
 * Typed view references for the activity_file_saved_new layout, made by either inflate overload or
 * by bind on an existing root. bind checks each required id in order and throws a
 * NullPointerException naming the first missing one. Otherwise the constructor stores the sixteen
 * views under single-letter fields, plus three alias fields that point at three of those same
 * objects. getRoot returns field a, which is the root passed to bind.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.lanvedor.web.dual.app.scanner.R;

/**
 * Binding of the saved-files screen. The activity reads its views by their short field names; the
 * pages read the same views as bottomBar (the selection action bar), selectAllView and countText.
 */
public final class ActivityFileSavedNewBinding implements ViewBinding {
    /**
     * The root itself, cast from the view given to bind; it is not the view under
     * cl_file_saved_top.
     */
    public final ConstraintLayout a;
    public final Group b;
    public final Group c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final FrameLayout g;
    public final FrameLayout h;
    public final LinearLayout i;
    public final FrameLayout j;
    public final TabLayout k;
    public final View l;
    public final TextView m;
    public final TextView n;
    public final View o;
    public final ViewPager2 p;
    /**
     * Alias of b, from id group_file_saved_bottom. It is a Group here, unlike the FrameLayout
     * field of the same name in ActivityFileSavedBinding.
     */
    public final Group bottomBar;
    public final ImageView selectAllView;
    public final TextView countText;

    /**
     * The aliases are assigned from b, f and n, so no extra lookup happens and each alias is the
     * same object as its source field.
     */
    public ActivityFileSavedNewBinding(ConstraintLayout a, Group b, Group c, ImageView d, ImageView e, ImageView f, FrameLayout g, FrameLayout h, LinearLayout i, FrameLayout j, TabLayout k, View l, TextView m, TextView n, View o, ViewPager2 p) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.bottomBar = b;
        this.selectAllView = f;
        this.countText = n;
    }

    public static ActivityFileSavedNewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached, then adds the view when asked. parent must be non-null if attachToParent
     * is true, because addView is called on it.
     */
    public static ActivityFileSavedNewBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.activity_file_saved_new, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * id is updated before every lookup, so a break out of the labelled block reports exactly the
     * id that returned null. Lookups run in the listed order, so only the first missing view is
     * named even if several are absent.
     */
    public static ActivityFileSavedNewBinding bind(View view) {
        int id = 0;
        missingId:
        {
            // Required but not kept. Field a comes from casting view in the return statement, not
            // from this id.
            id = R.id.cl_file_saved_top;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.group_file_saved_bottom;
            Group b = ViewBindings.findChildViewById(view, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.group_file_saved_select;
            Group c = ViewBindings.findChildViewById(view, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.iv_file_saved_back;
            ImageView d = ViewBindings.findChildViewById(view, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.image_view_2b1;
            ImageView e = ViewBindings.findChildViewById(view, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.iv_file_saved_select_all;
            ImageView f = ViewBindings.findChildViewById(view, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.fl_file_saved_delete;
            FrameLayout g = ViewBindings.findChildViewById(view, id);
            if (g == null) {
                break missingId;
            }
            id = R.id.fl_file_saved_share;
            FrameLayout h = ViewBindings.findChildViewById(view, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.ll_file_saved_select;
            LinearLayout i = ViewBindings.findChildViewById(view, id);
            if (i == null) {
                break missingId;
            }
            id = R.id.fl_file_saved_save;
            FrameLayout j = ViewBindings.findChildViewById(view, id);
            if (j == null) {
                break missingId;
            }
            id = R.id.tab_file_saved;
            TabLayout k = ViewBindings.findChildViewById(view, id);
            if (k == null) {
                break missingId;
            }
            // space_file_saved, status_bar_file_saved below, and tv_exit_phone further on are
            // checked only for presence; the layout must still contain them, or bind throws.
            id = R.id.space_file_saved;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.status_bar_file_saved;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.view_file_saved_tab_line;
            View l = ViewBindings.findChildViewById(view, id);
            if (l == null) {
                break missingId;
            }
            id = R.id.tv_exit_phone;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_lock_5ef;
            TextView m = ViewBindings.findChildViewById(view, id);
            if (m == null) {
                break missingId;
            }
            id = R.id.tv_file_saved_count;
            TextView n = ViewBindings.findChildViewById(view, id);
            if (n == null) {
                break missingId;
            }
            id = R.id.view_file_saved_bottom;
            View o = ViewBindings.findChildViewById(view, id);
            if (o == null) {
                break missingId;
            }
            id = R.id.vp_file_saved;
            ViewPager2 p = ViewBindings.findChildViewById(view, id);
            if (p == null) {
                break missingId;
            }
            // The root cast happens only here, after all lookups. A root that is not a
            // ConstraintLayout passes every check and then throws ClassCastException instead of
            // the missing-view exception.
            return new ActivityFileSavedNewBinding((ConstraintLayout) view, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p);
        }
        // Builds the message from the resource name of the id that failed, not its number.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.a;
    }
}
