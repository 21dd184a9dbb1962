/*
 * Binds the fragment_export_chat_preview layout to twenty-two typed fields. Both inflate overloads
 * pass the new tree to bind. bind runs twenty-three ID lookups in a fixed order and throws on the
 * first miss, naming that ID. The root, cast to ConstraintLayout, and twenty-one found views go to
 * the constructor; the two Space lookups only check presence. Many fields come from IDs with
 * different names, so the lookup just before each variable in bind is the reliable source.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.lanvedor.web.dual.app.scanner.R;

public final class FragmentExportChatPreviewBinding implements ViewBinding {
    /**
     * rootView is the whole inflated view, cast in bind, and is what getRoot returns.
     */
    public final ConstraintLayout rootView;
    /**
     * loadingLayout is looked up by R.id.content_layout_notes, and placeholderLayout by
     * R.id.export_preview_placeholder_layout.
     */
    public final ConstraintLayout loadingLayout;
    public final ConstraintLayout placeholderLayout;
    /**
     * headerIcon comes from R.id.image_view_286 and selectAllIcon from
     * R.id.iv_file_saved_select_all; backIcon comes from export_preview_back_icon.
     */
    public final ImageView backIcon;
    public final ImageView headerIcon;
    public final ImageView selectAllIcon;
    /**
     * contentLayout comes from export_preview_content_layout and selectAllLayout from
     * ll_file_saved_select.
     */
    public final LinearLayout contentLayout;
    public final LinearLayout selectAllLayout;
    /**
     * loadingAnimation is the Lottie view from export_preview_loading_animation, and chatList is
     * the RecyclerView from rv_file_saved.
     */
    public final LottieAnimationView loadingAnimation;
    public final RecyclerView chatList;
    /**
     * titleText is filled from R.id.drawer_divider, hintText from tv_file_saved_title,
     * selectedCountText from tv_body, optionText from tv_kaomoji, labelText from tv_exit_phone and
     * descriptionText from tv_file_saved_count.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView hintText;
    public final TextView exportText;
    public final TextView selectedCountText;
    public final TextView optionText;
    public final TextView labelText;
    public final TextView descriptionText;
    /**
     * The four View fields come from export_preview_top_divider, view_record_video,
     * view_take_picture and dot2, in that order; they are typed as plain View, so subtype methods
     * need a cast.
     */
    public final View topDivider;
    public final View middleDivider;
    public final View exportButton;
    public final View bottomDivider;

    /**
     * Twenty-two parameters are stored in declaration order with no null checks; bind's lookups
     * are what guarantee non-null values.
     */
    public FragmentExportChatPreviewBinding(ConstraintLayout rootView, ConstraintLayout loadingLayout, ConstraintLayout placeholderLayout, ImageView backIcon, ImageView headerIcon, ImageView selectAllIcon, LinearLayout contentLayout, LinearLayout selectAllLayout, LottieAnimationView loadingAnimation, RecyclerView chatList, TextView titleText, TextView subtitleText, TextView hintText, TextView exportText, TextView selectedCountText, TextView optionText, TextView labelText, TextView descriptionText, View topDivider, View middleDivider, View exportButton, View bottomDivider) {
        this.rootView = rootView;
        this.loadingLayout = loadingLayout;
        this.placeholderLayout = placeholderLayout;
        this.backIcon = backIcon;
        this.headerIcon = headerIcon;
        this.selectAllIcon = selectAllIcon;
        this.contentLayout = contentLayout;
        this.selectAllLayout = selectAllLayout;
        this.loadingAnimation = loadingAnimation;
        this.chatList = chatList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.exportText = exportText;
        this.selectedCountText = selectedCountText;
        this.optionText = optionText;
        this.labelText = labelText;
        this.descriptionText = descriptionText;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.exportButton = exportButton;
        this.bottomDivider = bottomDivider;
    }

    public static FragmentExportChatPreviewBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, leaving the root detached and without layout params from a
        // container.
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent set to true requires a non-null parent, since addView is called on it.
     */
    public static FragmentExportChatPreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root layout params from the parent
        // without adding it; the branch below adds it exactly once if asked.
        View view = layoutInflater.inflate(R.layout.fragment_export_chat_preview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentExportChatPreviewBinding bind(View view) {
        // Holds the ID of the lookup in progress, so a break leaves the failing ID for the
        // exception message.
        int id = 0;
        missingId:
        {
            // Lookups stop at the first null; for example, if tv_body is missing, everything up to
            // export_preview_export_text succeeds, then the break leaves id at tv_body, and
            // tv_kaomoji and later IDs are never checked.
            id = R.id.content_layout_notes;
            ConstraintLayout loadingLayout = ViewBindings.findChildViewById(view, id);
            if (loadingLayout == null) {
                break missingId;
            }
            id = R.id.export_preview_placeholder_layout;
            ConstraintLayout placeholderLayout = ViewBindings.findChildViewById(view, id);
            if (placeholderLayout == null) {
                break missingId;
            }
            id = R.id.export_preview_back_icon;
            ImageView backIcon = ViewBindings.findChildViewById(view, id);
            if (backIcon == null) {
                break missingId;
            }
            id = R.id.image_view_286;
            ImageView headerIcon = ViewBindings.findChildViewById(view, id);
            if (headerIcon == null) {
                break missingId;
            }
            id = R.id.iv_file_saved_select_all;
            ImageView selectAllIcon = ViewBindings.findChildViewById(view, id);
            if (selectAllIcon == null) {
                break missingId;
            }
            id = R.id.export_preview_content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.ll_file_saved_select;
            LinearLayout selectAllLayout = ViewBindings.findChildViewById(view, id);
            if (selectAllLayout == null) {
                break missingId;
            }
            id = R.id.export_preview_loading_animation;
            LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(view, id);
            if (loadingAnimation == null) {
                break missingId;
            }
            id = R.id.rv_file_saved;
            RecyclerView chatList = ViewBindings.findChildViewById(view, id);
            if (chatList == null) {
                break missingId;
            }
            // These two Space lookups only enforce presence; neither result reaches the
            // constructor, but a missing one still makes bind throw.
            id = R.id.space_file_saved;
            Space spaceTop = ViewBindings.findChildViewById(view, id);
            if (spaceTop == null) {
                break missingId;
            }
            id = R.id.export_preview_space_bottom;
            Space spaceBottom = ViewBindings.findChildViewById(view, id);
            if (spaceBottom == null) {
                break missingId;
            }
            // The declared type is enforced only by the implicit cast at assignment: a view found
            // under this ID but of a type other than TextView throws ClassCastException, not the
            // missing-view error.
            id = R.id.drawer_divider;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.export_preview_subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.tv_file_saved_title;
            TextView hintText = ViewBindings.findChildViewById(view, id);
            if (hintText == null) {
                break missingId;
            }
            id = R.id.export_preview_export_text;
            TextView exportText = ViewBindings.findChildViewById(view, id);
            if (exportText == null) {
                break missingId;
            }
            id = R.id.tv_body;
            TextView selectedCountText = ViewBindings.findChildViewById(view, id);
            if (selectedCountText == null) {
                break missingId;
            }
            id = R.id.tv_kaomoji;
            TextView optionText = ViewBindings.findChildViewById(view, id);
            if (optionText == null) {
                break missingId;
            }
            id = R.id.tv_exit_phone;
            TextView labelText = ViewBindings.findChildViewById(view, id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.tv_file_saved_count;
            TextView descriptionText = ViewBindings.findChildViewById(view, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.export_preview_top_divider;
            View topDivider = ViewBindings.findChildViewById(view, id);
            if (topDivider == null) {
                break missingId;
            }
            id = R.id.view_record_video;
            View middleDivider = ViewBindings.findChildViewById(view, id);
            if (middleDivider == null) {
                break missingId;
            }
            id = R.id.view_take_picture;
            View exportButton = ViewBindings.findChildViewById(view, id);
            if (exportButton == null) {
                break missingId;
            }
            // R.id.dot2 is the same ID that DialogSecretGuideBinding binds as an ImageView; here
            // any View type is accepted.
            id = R.id.dot2;
            View bottomDivider = ViewBindings.findChildViewById(view, id);
            if (bottomDivider == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws after all twenty-three
            // lookups have passed.
            return new FragmentExportChatPreviewBinding((ConstraintLayout) view, loadingLayout, placeholderLayout, backIcon, headerIcon, selectAllIcon, contentLayout, selectAllLayout, loadingAnimation, chatList, titleText, subtitleText, hintText, exportText, selectedCountText, optionText, labelText, descriptionText, topDivider, middleDivider, exportButton, bottomDivider);
        }
        // Reached only through a break; getResourceName returns the package:type/entry form of the
        // ID whose lookup failed.
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root stored by bind.
        return rootView;
    }
}
