/*
 * Binds the activity_main layout, whose root is a DrawerLayout. It covers the function entries,
 * the home and web areas, the banners, the toolbar, the status bar views and the included
 * start-drawer layout. Either inflate overload creates the view and calls bind. bind looks up
 * every required id in a fixed order, and hands the drawer_start child to
 * LayoutDrawerStartBinding.bind to get a nested binding. bind stops at the first missing id with a
 * NullPointerException naming it. Several ids are checked for presence only. The constructor
 * stores all the found views, and getRoot returns the DrawerLayout.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.ad.NativeBannerProvider;
import com.lanvedor.web.dual.app.scanner.ui.view.EnterWebGuideView;
import com.lanvedor.web.dual.app.scanner.ui.view.FunctionEntry1;
import com.lanvedor.web.dual.app.scanner.ui.view.FunctionEntry2;
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView;
import com.lanvedor.web.dual.app.scanner.ui.view.ToolBarView;
import com.lanvedor.web.dual.app.scanner.ui.view.WebFunPanel;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Same object as drawerLayout: bind casts the root once and the constructor call passes the
     * same view again for this parameter.
     */
    public final DrawerLayout rootView;
    public final FunctionEntry1 firstEntry;
    public final FunctionEntry1 secondEntry;
    public final FunctionEntry1 thirdEntry;
    public final ConstraintLayout contentLayout;
    public final FunctionEntry2 multiUserEntry;
    public final ConstraintLayout homeLayout;
    public final FunctionEntry1 fourthEntry;
    public final FunctionEntry1 fifthEntry;
    public final FunctionEntry1 sixthEntry;
    public final FunctionEntry1 seventhEntry;
    public final ImageView menuIcon;
    public final DrawerLayout drawerLayout;
    /**
     * Filled from id enter_web_guide.
     */
    public final EnterWebGuideView enterWebGuide;
    public final FrameLayout webFrame;
    /**
     * Filled from id home_group; id group_226, which ActivityFileSavedBinding keeps as
     * toolbarGroup, is only checked for presence here.
     */
    public final Group homeGroup;
    public final Group secondGroup;
    public final NativeBannerProvider homeBanner;
    public final ImageButton premiumButton;
    public final NativeBannerProvider webBanner;
    public final CircleImageView avatarImage;
    public final ImageView accountIcon;
    public final ImageView headerIcon;
    public final ImageView appLogo;
    public final ImageView footerIcon;
    /**
     * A nested binding over the children of the drawer_start view, created inside bind rather than
     * looked up by a single id.
     */
    public final LayoutDrawerStartBinding drawerStart;
    /**
     * Unlike the other bindings here, which only check status_bar for presence, this class keeps
     * it, typed as StatusBarView.
     */
    public final StatusBarView statusBar;
    public final View statusBarBackground;
    public final ToolBarView toolBar;
    public final TextView userNameText;
    public final TextView appNameText;
    public final View separatorView;
    public final View backgroundView;
    public final View topSpaceView;
    public final View firstClickArea;
    public final View secondClickArea;
    public final View footerView;
    public final View dividerView;
    public final View bottomSpaceView;
    public final View darkOverlay;
    public final View shadowView;
    public final WebFunPanel funPanel;
    /**
     * Filled from id image_view_2ed and passed as the last constructor argument.
     */
    public final ImageView switchIcon;

    /**
     * switchIcon is assigned first, but the order does not matter: no field is read inside the
     * constructor, and each final field is set exactly once.
     */
    public ActivityMainBinding(DrawerLayout rootView, FunctionEntry1 firstEntry, FunctionEntry1 secondEntry, FunctionEntry1 thirdEntry, ConstraintLayout contentLayout, FunctionEntry2 multiUserEntry, ConstraintLayout homeLayout, FunctionEntry1 fourthEntry, FunctionEntry1 fifthEntry, FunctionEntry1 sixthEntry, FunctionEntry1 seventhEntry, ImageView menuIcon, DrawerLayout drawerLayout, EnterWebGuideView enterWebGuide, FrameLayout webFrame, Group homeGroup, Group secondGroup, NativeBannerProvider homeBanner, ImageButton premiumButton, NativeBannerProvider webBanner, CircleImageView avatarImage, ImageView accountIcon, ImageView headerIcon, ImageView appLogo, ImageView footerIcon, LayoutDrawerStartBinding drawerStart, StatusBarView statusBar, View statusBarBackground, ToolBarView toolBar, TextView userNameText, TextView appNameText, View separatorView, View backgroundView, View topSpaceView, View firstClickArea, View secondClickArea, View footerView, View dividerView, View bottomSpaceView, View darkOverlay, View shadowView, WebFunPanel funPanel, ImageView switchIcon) {
        this.switchIcon = switchIcon;
        this.rootView = rootView;
        this.firstEntry = firstEntry;
        this.secondEntry = secondEntry;
        this.thirdEntry = thirdEntry;
        this.contentLayout = contentLayout;
        this.multiUserEntry = multiUserEntry;
        this.homeLayout = homeLayout;
        this.fourthEntry = fourthEntry;
        this.fifthEntry = fifthEntry;
        this.sixthEntry = sixthEntry;
        this.seventhEntry = seventhEntry;
        this.menuIcon = menuIcon;
        this.drawerLayout = drawerLayout;
        this.enterWebGuide = enterWebGuide;
        this.webFrame = webFrame;
        this.homeGroup = homeGroup;
        this.secondGroup = secondGroup;
        this.homeBanner = homeBanner;
        this.premiumButton = premiumButton;
        this.webBanner = webBanner;
        this.avatarImage = avatarImage;
        this.accountIcon = accountIcon;
        this.headerIcon = headerIcon;
        this.appLogo = appLogo;
        this.footerIcon = footerIcon;
        this.drawerStart = drawerStart;
        this.statusBar = statusBar;
        this.statusBarBackground = statusBarBackground;
        this.toolBar = toolBar;
        this.userNameText = userNameText;
        this.appNameText = appNameText;
        this.separatorView = separatorView;
        this.backgroundView = backgroundView;
        this.topSpaceView = topSpaceView;
        this.firstClickArea = firstClickArea;
        this.secondClickArea = secondClickArea;
        this.footerView = footerView;
        this.dividerView = dividerView;
        this.bottomSpaceView = bottomSpaceView;
        this.darkOverlay = darkOverlay;
        this.shadowView = shadowView;
        this.funPanel = funPanel;
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToParent false and adds the view afterwards when asked. parent
     * must then be non-null, and supplying it lets the inflater build LayoutParams for the root.
     */
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each lookup first stores its id, so the labelled block's break leaves the failing id for the
     * message. Lookups stop at the first null, so when several views are absent only the earliest
     * in this order is reported. A cast failure or an exception from the nested binding leaves
     * this method directly instead.
     */
    public static ActivityMainBinding bind(View view) {
        int id = 0;
        missingId:
        {
            id = R.id.first_entry;
            FunctionEntry1 firstEntry = ViewBindings.findChildViewById(view, id);
            if (firstEntry == null) {
                break missingId;
            }
            id = R.id.second_entry;
            FunctionEntry1 secondEntry = ViewBindings.findChildViewById(view, id);
            if (secondEntry == null) {
                break missingId;
            }
            id = R.id.third_entry;
            FunctionEntry1 thirdEntry = ViewBindings.findChildViewById(view, id);
            if (thirdEntry == null) {
                break missingId;
            }
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.multi_user_entry;
            FunctionEntry2 multiUserEntry = ViewBindings.findChildViewById(view, id);
            if (multiUserEntry == null) {
                break missingId;
            }
            id = R.id.home_layout;
            ConstraintLayout homeLayout = ViewBindings.findChildViewById(view, id);
            if (homeLayout == null) {
                break missingId;
            }
            id = R.id.fourth_entry;
            FunctionEntry1 fourthEntry = ViewBindings.findChildViewById(view, id);
            if (fourthEntry == null) {
                break missingId;
            }
            id = R.id.fifth_entry;
            FunctionEntry1 fifthEntry = ViewBindings.findChildViewById(view, id);
            if (fifthEntry == null) {
                break missingId;
            }
            // iv_arrow is required but kept in no field; removing it from the layout makes bind
            // throw here.
            id = R.id.iv_arrow;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.sixth_entry;
            FunctionEntry1 sixthEntry = ViewBindings.findChildViewById(view, id);
            if (sixthEntry == null) {
                break missingId;
            }
            id = R.id.seventh_entry;
            FunctionEntry1 seventhEntry = ViewBindings.findChildViewById(view, id);
            if (seventhEntry == null) {
                break missingId;
            }
            id = R.id.menu_icon;
            ImageView menuIcon = ViewBindings.findChildViewById(view, id);
            if (menuIcon == null) {
                break missingId;
            }
            // This cast runs mid-sequence. A root that is not a DrawerLayout passes the earlier
            // lookups and then throws ClassCastException here, before the later ids are checked.
            DrawerLayout drawerLayout = (DrawerLayout) view;
            id = R.id.enter_web_guide;
            EnterWebGuideView enterWebGuide = ViewBindings.findChildViewById(view, id);
            if (enterWebGuide == null) {
                break missingId;
            }
            id = R.id.web_frame;
            FrameLayout webFrame = ViewBindings.findChildViewById(view, id);
            if (webFrame == null) {
                break missingId;
            }
            id = R.id.home_group;
            Group homeGroup = ViewBindings.findChildViewById(view, id);
            if (homeGroup == null) {
                break missingId;
            }
            // Presence-only, like image_button_25b and image_view_2d8 below.
            id = R.id.group_226;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.second_group;
            Group secondGroup = ViewBindings.findChildViewById(view, id);
            if (secondGroup == null) {
                break missingId;
            }
            // Two NativeBannerProvider fields come from different ids, home_banner here and
            // web_banner below. They must stay in that order in the constructor call, since
            // swapping them would compile.
            id = R.id.home_banner;
            NativeBannerProvider homeBanner = ViewBindings.findChildViewById(view, id);
            if (homeBanner == null) {
                break missingId;
            }
            id = R.id.premium_button;
            ImageButton premiumButton = ViewBindings.findChildViewById(view, id);
            if (premiumButton == null) {
                break missingId;
            }
            id = R.id.image_button_25b;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.web_banner;
            NativeBannerProvider webBanner = ViewBindings.findChildViewById(view, id);
            if (webBanner == null) {
                break missingId;
            }
            // The lookup casts to CircleImageView; a view of another class under avatar_image
            // throws ClassCastException instead of the missing-view exception.
            id = R.id.avatar_image;
            CircleImageView avatarImage = ViewBindings.findChildViewById(view, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.account_icon;
            ImageView accountIcon = ViewBindings.findChildViewById(view, id);
            if (accountIcon == null) {
                break missingId;
            }
            // header_icon is also looked up by other layouts' bindings; the search is limited to
            // this root, so those do not clash.
            id = R.id.header_icon;
            ImageView headerIcon = ViewBindings.findChildViewById(view, id);
            if (headerIcon == null) {
                break missingId;
            }
            id = R.id.image_view_2d8;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.app_logo;
            ImageView appLogo = ViewBindings.findChildViewById(view, id);
            if (appLogo == null) {
                break missingId;
            }
            id = R.id.footer_icon;
            ImageView footerIcon = ViewBindings.findChildViewById(view, id);
            if (footerIcon == null) {
                break missingId;
            }
            id = R.id.image_view_2ed;
            ImageView switchIcon = ViewBindings.findChildViewById(view, id);
            if (switchIcon == null) {
                break missingId;
            }
            // Found as a plain View first, so a missing drawer_start is reported through the usual
            // missing-id path before any nested binding is tried.
            id = R.id.drawer_start;
            View drawerStartView = ViewBindings.findChildViewById(view, id);
            if (drawerStartView == null) {
                break missingId;
            }
            // The nested binding's own lookups run now, before the remaining ids below are
            // checked. Any exception it throws propagates out of this method without passing
            // through the missing-id message at the end.
            LayoutDrawerStartBinding drawerStart = LayoutDrawerStartBinding.bind(drawerStartView);
            // linear_layout_312, nested_scroll_view_4dd and space_51c are checked only for
            // presence and kept in no field.
            id = R.id.linear_layout_312;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.nested_scroll_view_4dd;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.space_51c;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // Typed lookup: a view under status_bar that is not a StatusBarView fails with
            // ClassCastException.
            id = R.id.status_bar;
            StatusBarView statusBar = ViewBindings.findChildViewById(view, id);
            if (statusBar == null) {
                break missingId;
            }
            id = R.id.status_bar_background;
            View statusBarBackground = ViewBindings.findChildViewById(view, id);
            if (statusBarBackground == null) {
                break missingId;
            }
            id = R.id.tool_bar;
            ToolBarView toolBar = ViewBindings.findChildViewById(view, id);
            if (toolBar == null) {
                break missingId;
            }
            // text_view_5c4, text_view_5ea, text_view_5f3 and text_view_5fd are presence-only;
            // only user_name_text and app_name_text among the TextViews are kept.
            id = R.id.text_view_5c4;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.user_name_text;
            TextView userNameText = ViewBindings.findChildViewById(view, id);
            if (userNameText == null) {
                break missingId;
            }
            id = R.id.text_view_5ea;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.text_view_5f3;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.text_view_5fd;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.app_name_text;
            TextView appNameText = ViewBindings.findChildViewById(view, id);
            if (appNameText == null) {
                break missingId;
            }
            // From separator_view onward most views are plain View fields; they share a type, so
            // their order in the constructor call is the only thing tying each field to its id.
            id = R.id.separator_view;
            View separatorView = ViewBindings.findChildViewById(view, id);
            if (separatorView == null) {
                break missingId;
            }
            id = R.id.background_view;
            View backgroundView = ViewBindings.findChildViewById(view, id);
            if (backgroundView == null) {
                break missingId;
            }
            id = R.id.top_space_view;
            View topSpaceView = ViewBindings.findChildViewById(view, id);
            if (topSpaceView == null) {
                break missingId;
            }
            id = R.id.first_click_area;
            View firstClickArea = ViewBindings.findChildViewById(view, id);
            if (firstClickArea == null) {
                break missingId;
            }
            id = R.id.second_click_area;
            View secondClickArea = ViewBindings.findChildViewById(view, id);
            if (secondClickArea == null) {
                break missingId;
            }
            id = R.id.footer_view;
            View footerView = ViewBindings.findChildViewById(view, id);
            if (footerView == null) {
                break missingId;
            }
            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(view, id);
            if (dividerView == null) {
                break missingId;
            }
            id = R.id.bottom_space_view;
            View bottomSpaceView = ViewBindings.findChildViewById(view, id);
            if (bottomSpaceView == null) {
                break missingId;
            }
            id = R.id.dark_overlay;
            View darkOverlay = ViewBindings.findChildViewById(view, id);
            if (darkOverlay == null) {
                break missingId;
            }
            id = R.id.shadow_view;
            View shadowView = ViewBindings.findChildViewById(view, id);
            if (shadowView == null) {
                break missingId;
            }
            // Last lookup in the sequence; when it succeeds, every required id in this layout,
            // including those of the nested drawer binding, has been found.
            id = R.id.fun_panel;
            WebFunPanel funPanel = ViewBindings.findChildViewById(view, id);
            if (funPanel == null) {
                break missingId;
            }
            // Arguments must follow the constructor's parameter order. Many share a type, such as
            // FunctionEntry1, View or ImageView, so a swap compiles but binds the wrong views. The
            // root is passed twice, as rootView and as drawerLayout.
            return new ActivityMainBinding((DrawerLayout) view, firstEntry, secondEntry, thirdEntry, contentLayout, multiUserEntry, homeLayout, fourthEntry, fifthEntry, sixthEntry, seventhEntry, menuIcon, drawerLayout, enterWebGuide, webFrame, homeGroup, secondGroup, homeBanner, premiumButton, webBanner, avatarImage, accountIcon, headerIcon, appLogo, footerIcon, drawerStart, statusBar, statusBarBackground, toolBar, userNameText, appNameText, separatorView, backgroundView, topSpaceView, firstClickArea, secondClickArea, footerView, dividerView, bottomSpaceView, darkOverlay, shadowView, funPanel, switchIcon);
        }
        // The id here is whichever was assigned just before the failing lookup. For example, a
        // layout lacking fun_panel reports that name after every earlier lookup has succeeded.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Narrows the return type of ViewBinding.getRoot to DrawerLayout, so callers can use drawer
     * methods on the root without a cast.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return this.rootView;
    }
}
