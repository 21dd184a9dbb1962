/*
 * Binds the start drawer, R.layout.layout_drawer_start: a NestedScrollView holding seven item
 * layouts, two icons and a divider. bind resolves twenty-three ids in layout order and stores ten
 * of them. The image_view_, space_ and text_view_ ids are checked for presence only, so each must
 * stay in the layout even though the binding exposes none of them. inflate creates the tree and
 * passes it to bind, and a failed lookup throws NullPointerException naming the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;

public final class LayoutDrawerStartBinding implements ViewBinding {
    /**
     * The NestedScrollView root; getRoot returns it.
     */
    public final NestedScrollView rootView;
    public final ConstraintLayout firstItem;
    public final ConstraintLayout secondItem;
    /**
     * Field order differs from lookup order: firstIcon and secondIcon are declared right after
     * secondItem, but bind resolves them among the image_view_ checks.
     */
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ConstraintLayout thirdItem;
    public final ConstraintLayout fourthItem;
    public final ConstraintLayout fifthItem;
    public final ConstraintLayout sixthItem;
    public final ConstraintLayout seventhItem;
    public final View drawerDivider;

    /**
     * Eleven positional parameters, seven of them ConstraintLayout; a swapped pair such as
     * thirdItem and fourthItem compiles and silently exchanges the fields, so keep this order in
     * step with the call in bind.
     */
    public LayoutDrawerStartBinding(NestedScrollView rootView, ConstraintLayout firstItem, ConstraintLayout secondItem, ImageView firstIcon, ImageView secondIcon, ConstraintLayout thirdItem, ConstraintLayout fourthItem, ConstraintLayout fifthItem, ConstraintLayout sixthItem, ConstraintLayout seventhItem, View drawerDivider) {
        this.rootView = rootView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
        this.seventhItem = seventhItem;
        this.drawerDivider = drawerDivider;
    }

    /**
     * No parent is given, so the drawer comes back detached and the caller decides where to add
     * it.
     */
    public static LayoutDrawerStartBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutDrawerStartBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the addView below does the attaching, so the returned
        // view is the drawer root in both cases.
        View view = layoutInflater.inflate(R.layout.layout_drawer_start, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LayoutDrawerStartBinding bind(View view) {
        int id = 0;
        missingId:
        {
            // first_item and second_item are resolved before any image_view_ check, so a layout
            // missing both first_item and image_view_2a6 reports first_item.
            id = R.id.first_item;
            ConstraintLayout firstItem = ViewBindings.findChildViewById(view, id);
            if (firstItem == null) {
                break missingId;
            }
            id = R.id.second_item;
            ConstraintLayout secondItem = ViewBindings.findChildViewById(view, id);
            if (secondItem == null) {
                break missingId;
            }
            // Presence-only: there is no cast, so these ids may hold any view type.
            id = R.id.image_view_2a6;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.image_view_2a7;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.image_view_2ce;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.image_view_2d1;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.image_view_2d3;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // A typed lookup in the middle of the presence checks; a non-ImageView under
            // first_icon throws ClassCastException, not the missing-id exception.
            id = R.id.first_icon;
            ImageView firstIcon = ViewBindings.findChildViewById(view, id);
            if (firstIcon == null) {
                break missingId;
            }
            id = R.id.image_view_2e3;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.image_view_2e9;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.second_icon;
            ImageView secondIcon = ViewBindings.findChildViewById(view, id);
            if (secondIcon == null) {
                break missingId;
            }
            id = R.id.third_item;
            ConstraintLayout thirdItem = ViewBindings.findChildViewById(view, id);
            if (thirdItem == null) {
                break missingId;
            }
            id = R.id.fourth_item;
            ConstraintLayout fourthItem = ViewBindings.findChildViewById(view, id);
            if (fourthItem == null) {
                break missingId;
            }
            id = R.id.fifth_item;
            ConstraintLayout fifthItem = ViewBindings.findChildViewById(view, id);
            if (fifthItem == null) {
                break missingId;
            }
            id = R.id.sixth_item;
            ConstraintLayout sixthItem = ViewBindings.findChildViewById(view, id);
            if (sixthItem == null) {
                break missingId;
            }
            // space_516 to space_518 are required even though none of them is stored.
            id = R.id.space_516;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.space_517;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.space_518;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.seventh_item;
            ConstraintLayout seventhItem = ViewBindings.findChildViewById(view, id);
            if (seventhItem == null) {
                break missingId;
            }
            // Kept as a plain View, so any class of view under drawer_divider is accepted.
            id = R.id.drawer_divider;
            View drawerDivider = ViewBindings.findChildViewById(view, id);
            if (drawerDivider == null) {
                break missingId;
            }
            // These are the last three presence checks; reaching the constructor means all
            // twenty-three ids resolved.
            id = R.id.text_view_5c1;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.text_view_60b;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.text_view_620;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The root cast comes last, so a root that is not a NestedScrollView fails only after
            // every child lookup succeeds.
            return new LayoutDrawerStartBinding((NestedScrollView) view, firstItem, secondItem, firstIcon, secondIcon, thirdItem, fourthItem, fifthItem, sixthItem, seventhItem, drawerDivider);
        }
        // Reached only by a break, so id is never the initial 0 here; it names the lookup that
        // returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
