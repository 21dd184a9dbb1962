/*
 * Holds typed references to the views of the activity_file_saved layout, so callers do not need
 * findViewById. Either inflate overload builds the layout and hands its root to bind. bind looks
 * up each required child by id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. The constructor stores each found view under its own field, then again under
 * an alias field. The aliases add no views; they point at the same objects. getRoot returns the
 * outer ConstraintLayout.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.ui.view.CanBanScrollViewPager;
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView;

public final class ActivityFileSavedBinding implements ViewBinding {
    /**
     * Same object as layoutRoot: bind passes the inflated root for both parameters.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout layoutRoot;
    public final FrameLayout bottomBar;
    public final Group gpEditing;
    /**
     * Filled from id group_226; ActivityMainBinding checks that id only for presence.
     */
    public final Group toolbarGroup;
    public final ImageButton buttonDetails;
    /**
     * Filled from id iv_premium_back. Field names and ids differ throughout this class, so find a
     * view by the id assigned just above its lookup in bind, not by the field name.
     */
    public final ImageView buttonForward;
    public final ImageView buttonBack;
    public final ImageView buttonSelectAll;
    public final ImageView imageTitle;
    public final ImageView containerLayout;
    public final ImageView buttonDelete;
    public final ImageView buttonMore;
    public final CanBanScrollViewPager viewPager;
    /**
     * Holds the view with id status_bar_background; the separate status_bar id is only checked for
     * presence in bind.
     */
    public final View statusbar;
    public final TabLayout tabLayout;
    public final TextView textViewToolbarTitle;
    public final TextView tvCountTitle;
    /**
     * Found under id top_space_view.
     */
    public final View viewCountDivider;
    /**
     * Kept as a plain View, found under id second_click_area; shareIcon casts it.
     */
    public final View buttonShare;
    // The same views under the names that the saved-files listeners in app.filemanager use: the
    // editing group covers both selection bars, the more button starts editing, the tabs sit on
    // the bottom bar.
    public final ImageView selectAllIcon;
    public final TextView selectedCountText;
    public final ImageView multiSelectIcon;
    public final ImageView shareIcon;
    public final Group selectionTopBar;
    public final Group selectionBottomBar;
    public final Group titleBar;
    public final ImageView editButton;
    public final TextView titleText;
    public final FrameLayout tabBackground;

    /**
     * Receives views that bind has already found and assigns each alias from a parameter rather
     * than looking it up again. Any change made through one name, such as visibility or a click
     * listener, is seen through the other.
     */
    public ActivityFileSavedBinding(ConstraintLayout rootView, ConstraintLayout layoutRoot, FrameLayout bottomBar, Group gpEditing, Group toolbarGroup, ImageButton buttonDetails, ImageView buttonForward, ImageView buttonBack, ImageView buttonSelectAll, ImageView imageTitle, ImageView containerLayout, ImageView buttonDelete, ImageView buttonMore, CanBanScrollViewPager viewPager, View statusbar, TabLayout tabLayout, TextView textViewToolbarTitle, TextView tvCountTitle, View viewCountDivider, View buttonShare) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.bottomBar = bottomBar;
        this.gpEditing = gpEditing;
        this.toolbarGroup = toolbarGroup;
        this.buttonDetails = buttonDetails;
        this.buttonForward = buttonForward;
        this.buttonBack = buttonBack;
        this.buttonSelectAll = buttonSelectAll;
        this.imageTitle = imageTitle;
        this.containerLayout = containerLayout;
        this.buttonDelete = buttonDelete;
        this.buttonMore = buttonMore;
        this.viewPager = viewPager;
        this.statusbar = statusbar;
        this.tabLayout = tabLayout;
        this.textViewToolbarTitle = textViewToolbarTitle;
        this.tvCountTitle = tvCountTitle;
        this.viewCountDivider = viewCountDivider;
        this.buttonShare = buttonShare;
        this.selectAllIcon = buttonSelectAll;
        this.selectedCountText = tvCountTitle;
        this.multiSelectIcon = buttonForward;
        // The cast runs at construction, although buttonShare itself is typed View. If the view
        // under second_click_area is not an ImageView, creating the binding throws
        // ClassCastException.
        this.shareIcon = (ImageView) buttonShare;
        this.selectionTopBar = gpEditing;
        this.selectionBottomBar = gpEditing;
        this.titleBar = toolbarGroup;
        this.editButton = buttonMore;
        this.titleText = textViewToolbarTitle;
        this.tabBackground = bottomBar;
    }

    /**
     * Inflates with a null parent, so the root's layout_ attributes are not turned into
     * LayoutParams by a parent; this overload never attaches the view.
     */
    public static ActivityFileSavedBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToParent false and adds the view itself afterwards, so bind sees
     * the same root either way. Passing parent still lets the inflater build LayoutParams for it.
     * When attachToParent is true, parent must not be null, since addView is called on it.
     */
    public static ActivityFileSavedBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.activity_file_saved, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Walks a fixed list of ids, setting id before each lookup. When a lookup returns null, the
     * break leaves id holding the one that failed. The initial 0 never reaches getResourceName,
     * because every break follows an assignment. The first missing view in this order is the one
     * reported.
     */
    public static ActivityFileSavedBinding bind(View view) {
        int id = 0;
        missingId:
        {
            // The cast happens before any lookup, so a root of another type throws
            // ClassCastException, not the missing-view exception.
            ConstraintLayout layoutRoot = (ConstraintLayout) view;
            id = R.id.bottom_bar;
            FrameLayout bottomBar = ViewBindings.findChildViewById(view, id);
            if (bottomBar == null) {
                break missingId;
            }
            id = R.id.gp_editing;
            Group gpEditing = ViewBindings.findChildViewById(view, id);
            if (gpEditing == null) {
                break missingId;
            }
            id = R.id.group_226;
            Group toolbarGroup = ViewBindings.findChildViewById(view, id);
            if (toolbarGroup == null) {
                break missingId;
            }
            id = R.id.button_details;
            ImageButton buttonDetails = ViewBindings.findChildViewById(view, id);
            if (buttonDetails == null) {
                break missingId;
            }
            id = R.id.iv_premium_back;
            ImageView buttonForward = ViewBindings.findChildViewById(view, id);
            if (buttonForward == null) {
                break missingId;
            }
            id = R.id.header_icon;
            ImageView buttonBack = ViewBindings.findChildViewById(view, id);
            if (buttonBack == null) {
                break missingId;
            }
            id = R.id.button_select_all;
            ImageView buttonSelectAll = ViewBindings.findChildViewById(view, id);
            if (buttonSelectAll == null) {
                break missingId;
            }
            id = R.id.footer_icon;
            ImageView imageTitle = ViewBindings.findChildViewById(view, id);
            if (imageTitle == null) {
                break missingId;
            }
            id = R.id.container_layout;
            ImageView containerLayout = ViewBindings.findChildViewById(view, id);
            if (containerLayout == null) {
                break missingId;
            }
            id = R.id.image_view_2e3;
            ImageView buttonDelete = ViewBindings.findChildViewById(view, id);
            if (buttonDelete == null) {
                break missingId;
            }
            id = R.id.button_more;
            ImageView buttonMore = ViewBindings.findChildViewById(view, id);
            if (buttonMore == null) {
                break missingId;
            }
            id = R.id.view_pager;
            CanBanScrollViewPager viewPager = ViewBindings.findChildViewById(view, id);
            if (viewPager == null) {
                break missingId;
            }
            // Presence-only check. space_51e, and below it status_bar, tv_file_saved_5fc and
            // text_view_5fd, are kept in no field, yet removing any of them from the layout makes
            // bind throw.
            id = R.id.space_51e;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.status_bar;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.status_bar_background;
            View statusbar = ViewBindings.findChildViewById(view, id);
            if (statusbar == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.text_view_5ea;
            TextView textViewToolbarTitle = ViewBindings.findChildViewById(view, id);
            if (textViewToolbarTitle == null) {
                break missingId;
            }
            id = R.id.tv_file_saved_5fc;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.text_view_5fd;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_count_title;
            TextView tvCountTitle = ViewBindings.findChildViewById(view, id);
            if (tvCountTitle == null) {
                break missingId;
            }
            id = R.id.top_space_view;
            View viewCountDivider = ViewBindings.findChildViewById(view, id);
            if (viewCountDivider == null) {
                break missingId;
            }
            id = R.id.second_click_area;
            View buttonShare = ViewBindings.findChildViewById(view, id);
            if (buttonShare == null) {
                break missingId;
            }
            // Reached only when every lookup found its view. Arguments must follow the
            // constructor's parameter order: many share a type, such as ImageView, so swapping two
            // still compiles but binds the wrong views.
            return new ActivityFileSavedBinding((ConstraintLayout) view, layoutRoot, bottomBar, gpEditing, toolbarGroup, buttonDetails, buttonForward, buttonBack, buttonSelectAll, imageTitle, containerLayout, buttonDelete, buttonMore, viewPager, statusbar, tabLayout, textViewToolbarTitle, tvCountTitle, viewCountDivider, buttonShare);
        }
        // getResourceName turns the numeric id into its full resource name for the message. For
        // example, a missing bottom_bar is reported by that name rather than by a number.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
