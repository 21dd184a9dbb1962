/*
 * Binds a user-manager screen whose root holds six user item views inside a wrapper. bind checks a
 * fixed sequence of child IDs, keeping some and only verifying others. It throws a
 * NullPointerException naming the first ID it cannot find. On success the root view is cast and
 * passed in twice, as both rootView and rootLayout, along with the six items, the wrapper and
 * vUserManage.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView;
import com.lanvedor.web.dual.app.scanner.ui.view.UserManagerItemView;

public final class LayoutUserManagerBinding implements ViewBinding {
    /**
     * rootView and rootLayout point to the same object, the view passed to bind.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout rootLayout;
    public final UserManagerItemView userItem1;
    public final UserManagerItemView userItem2;
    public final UserManagerItemView userItem3;
    public final UserManagerItemView userItem4;
    public final UserManagerItemView userItem5;
    public final UserManagerItemView userItem6;
    public final LinearLayout userWrapper;
    /**
     * Held as a plain View, so the layout may use any view type under the vUserManage ID.
     */
    public final View vUserManage;

    public LayoutUserManagerBinding(ConstraintLayout rootView, ConstraintLayout rootLayout, UserManagerItemView userItem1, UserManagerItemView userItem2, UserManagerItemView userItem3, UserManagerItemView userItem4, UserManagerItemView userItem5, UserManagerItemView userItem6, LinearLayout userWrapper, View vUserManage) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.userItem1 = userItem1;
        this.userItem2 = userItem2;
        this.userItem3 = userItem3;
        this.userItem4 = userItem4;
        this.userItem5 = userItem5;
        this.userItem6 = userItem6;
        this.userWrapper = userWrapper;
        this.vUserManage = vUserManage;
    }

    /**
     * Each ID below must exist under the given view; the order of the lookups decides which
     * missing ID is reported when several are absent.
     */
    public static LayoutUserManagerBinding bind(View view) {
        int id = 0;
        missingId:
        {
            // btnCreateNewAccount is only checked for presence; its view is not kept.
            id = R.id.btnCreateNewAccount;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The root is cast here, after the first check but before the item lookups, so a root
            // that is not a ConstraintLayout throws ClassCastException even when every child
            // exists.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            id = R.id.userItem1;
            UserManagerItemView userItem1 = ViewBindings.findChildViewById(view, id);
            if (userItem1 == null) {
                break missingId;
            }
            id = R.id.userItem2;
            UserManagerItemView userItem2 = ViewBindings.findChildViewById(view, id);
            if (userItem2 == null) {
                break missingId;
            }
            id = R.id.userItem3;
            UserManagerItemView userItem3 = ViewBindings.findChildViewById(view, id);
            if (userItem3 == null) {
                break missingId;
            }
            id = R.id.userItem4;
            UserManagerItemView userItem4 = ViewBindings.findChildViewById(view, id);
            if (userItem4 == null) {
                break missingId;
            }
            id = R.id.userItem5;
            UserManagerItemView userItem5 = ViewBindings.findChildViewById(view, id);
            if (userItem5 == null) {
                break missingId;
            }
            id = R.id.userItem6;
            UserManagerItemView userItem6 = ViewBindings.findChildViewById(view, id);
            if (userItem6 == null) {
                break missingId;
            }
            // userManageRoot, vSpaceBottom and vStatusBar below are each required but discarded
            // once found.
            id = R.id.userManageRoot;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.userWrapper;
            LinearLayout userWrapper = ViewBindings.findChildViewById(view, id);
            if (userWrapper == null) {
                break missingId;
            }
            id = R.id.vSpaceBottom;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.vStatusBar;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.vUserManage;
            View vUserManage = ViewBindings.findChildViewById(view, id);
            if (vUserManage == null) {
                break missingId;
            }
            // The same view goes in as both the root and rootLayout.
            return new LayoutUserManagerBinding((ConstraintLayout) view, rootLayout, userItem1, userItem2, userItem3, userItem4, userItem5, userItem6, userWrapper, vUserManage);
        }
        // Reports the resource name of the ID whose lookup failed, for example the name of
        // userItem4 when items 1 to 3 are found and 4 is not.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
