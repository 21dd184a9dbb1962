/*
 * Binds a floating web menu whose root is a custom WebFloatMenuView, holding seven image views
 * plus a mask view and a core view. bind looks up nine child IDs in turn and throws a
 * NullPointerException naming the first missing one. When all are found, it casts the root to
 * WebFloatMenuView and builds the binding.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.ui.view.WebFloatMenuView;

public final class ViewWebFloatMenuBinding implements ViewBinding {
    public final WebFloatMenuView rootView;
    public final ImageView btnRecord;
    public final ImageView axisCore;
    public final ImageView expandIcon;
    public final ImageView btnMore;
    public final ImageView collapsedHint;
    public final ImageView optionIcon;
    public final ImageView btnSound;
    /**
     * maskView and core are plain View fields, so any widget under their IDs satisfies bind.
     */
    public final View maskView;
    public final View core;

    public ViewWebFloatMenuBinding(WebFloatMenuView rootView, ImageView btnRecord, ImageView axisCore, ImageView expandIcon, ImageView btnMore, ImageView collapsedHint, ImageView optionIcon, ImageView btnSound, View maskView, View core) {
        this.rootView = rootView;
        this.btnRecord = btnRecord;
        this.axisCore = axisCore;
        this.expandIcon = expandIcon;
        this.btnMore = btnMore;
        this.collapsedHint = collapsedHint;
        this.optionIcon = optionIcon;
        this.btnSound = btnSound;
        this.maskView = maskView;
        this.core = core;
    }

    /**
     * Lookups are scoped to the given view's tree, so an ID also used in other layouts, such as
     * iv_premium_back, resolves only to the view inside this menu.
     */
    public static ViewWebFloatMenuBinding bind(View view) {
        int id = 0;
        missingId:
        {
            // Field names do not match the IDs: btnRecord comes from iv_premium_back, expandIcon
            // from image_view_2c0, collapsedHint from image_view_2d9 and btnSound from iv_mic.
            id = R.id.iv_premium_back;
            ImageView btnRecord = ViewBindings.findChildViewById(view, id);
            if (btnRecord == null) {
                break missingId;
            }
            id = R.id.axis_core;
            ImageView axisCore = ViewBindings.findChildViewById(view, id);
            if (axisCore == null) {
                break missingId;
            }
            id = R.id.image_view_2c0;
            ImageView expandIcon = ViewBindings.findChildViewById(view, id);
            if (expandIcon == null) {
                break missingId;
            }
            id = R.id.btn_more;
            ImageView btnMore = ViewBindings.findChildViewById(view, id);
            if (btnMore == null) {
                break missingId;
            }
            id = R.id.image_view_2d9;
            ImageView collapsedHint = ViewBindings.findChildViewById(view, id);
            if (collapsedHint == null) {
                break missingId;
            }
            id = R.id.option_icon;
            ImageView optionIcon = ViewBindings.findChildViewById(view, id);
            if (optionIcon == null) {
                break missingId;
            }
            id = R.id.iv_mic;
            ImageView btnSound = ViewBindings.findChildViewById(view, id);
            if (btnSound == null) {
                break missingId;
            }
            id = R.id.mask_view;
            View maskView = ViewBindings.findChildViewById(view, id);
            if (maskView == null) {
                break missingId;
            }
            id = R.id.core;
            View core = ViewBindings.findChildViewById(view, id);
            if (core == null) {
                break missingId;
            }
            // The root must itself be a WebFloatMenuView, or this cast throws ClassCastException
            // after all lookups have passed.
            return new ViewWebFloatMenuBinding((WebFloatMenuView) view, btnRecord, axisCore, expandIcon, btnMore, collapsedHint, optionIcon, btnSound, maskView, core);
        }
        // For example, when axis_core is the first ID not found, the walk stops there and the
        // message carries the resource name of axis_core.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the root typed as WebFloatMenuView so its own methods are callable without a cast.
     */
    @Override
    @NonNull
    public WebFloatMenuView getRoot() {
        return this.rootView;
    }
}
