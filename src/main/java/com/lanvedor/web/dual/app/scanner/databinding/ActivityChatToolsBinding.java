/*
 * Holds typed references to the views of activity_chat_tools that callers use: the native banner
 * slot, one icon and four tool entries. bind checks every required id in order inside a labeled
 * block. It assigns id before each lookup, so the first missing view ends the block and its
 * resource name appears in the thrown NullPointerException. Many image and text views, the space
 * and the status bar are only checked for presence, so removing any of them from the layout makes
 * bind fail.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.ad.NativeBannerProvider;
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView;

public final class ActivityChatToolsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final NativeBannerProvider bannerProvider;
    public final ImageView iconView;
    /**
     * The four entries are typed as plain View, so the layout may use any view class for them.
     */
    public final View firstToolEntry;
    public final View secondToolEntry;
    public final View thirdToolEntry;
    public final View fourthToolEntry;

    public ActivityChatToolsBinding(ConstraintLayout rootView, NativeBannerProvider bannerProvider, ImageView iconView, View firstToolEntry, View secondToolEntry, View thirdToolEntry, View fourthToolEntry) {
        this.rootView = rootView;
        this.bannerProvider = bannerProvider;
        this.iconView = iconView;
        this.firstToolEntry = firstToolEntry;
        this.secondToolEntry = secondToolEntry;
        this.thirdToolEntry = thirdToolEntry;
        this.fourthToolEntry = fourthToolEntry;
    }

    /**
     * Detached inflate: with no parent, the root gets no layout params from a container.
     */
    public static ActivityChatToolsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * If attachToParent is true and parent is null, addView throws.
     */
    public static ActivityChatToolsBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.activity_chat_tools, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityChatToolsBinding bind(View view) {
        // This initial value is never reported; each break happens after id is reassigned.
        int id = 0;
        missingId:
        {
            // The banner slot is looked up first, so a layout missing several views reports
            // banner_provider before any other.
            id = R.id.banner_provider;
            NativeBannerProvider bannerProvider = ViewBindings.findChildViewById(view, id);
            if (bannerProvider == null) {
                break missingId;
            }
            // Start of the presence-only checks: image_view_286 through image_view_28a must exist
            // but are not stored.
            id = R.id.image_view_286;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.image_view_287;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.image_view_288;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.image_view_289;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.image_view_28a;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // icon_view is the only image view kept as a field.
            id = R.id.icon_view;
            ImageView iconView = ViewBindings.findChildViewById(view, id);
            if (iconView == null) {
                break missingId;
            }
            // More presence-only checks follow, through image_view_2d9, space_51f, status_bar and
            // the text_view ids up to text_view_61a.
            id = R.id.image_view_2a5;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.image_view_2c0;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.image_view_2d9;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.space_51f;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.status_bar;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.text_view_5a9;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.text_view_5c6;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.text_view_5da;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.text_view_5f4;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.text_view_61a;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // Lookups search the root's descendants but not the root itself, so these entries must
            // sit inside the ConstraintLayout.
            id = R.id.first_tool_entry;
            View firstToolEntry = ViewBindings.findChildViewById(view, id);
            if (firstToolEntry == null) {
                break missingId;
            }
            id = R.id.second_tool_entry;
            View secondToolEntry = ViewBindings.findChildViewById(view, id);
            if (secondToolEntry == null) {
                break missingId;
            }
            id = R.id.third_tool_entry;
            View thirdToolEntry = ViewBindings.findChildViewById(view, id);
            if (thirdToolEntry == null) {
                break missingId;
            }
            id = R.id.fourth_tool_entry;
            View fourthToolEntry = ViewBindings.findChildViewById(view, id);
            if (fourthToolEntry == null) {
                break missingId;
            }
            // The cast requires the layout root to be a ConstraintLayout.
            return new ActivityChatToolsBinding((ConstraintLayout) view, bannerProvider, iconView, firstToolEntry, secondToolEntry, thirdToolEntry, fourthToolEntry);
        }
        // getResourceName gives the package-qualified name; for example, a missing
        // fourth_tool_entry yields a message ending in id/fourth_tool_entry.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root view that bind received.
        return this.rootView;
    }
}
