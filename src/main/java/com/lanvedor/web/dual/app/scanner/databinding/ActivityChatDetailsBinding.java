/*
 * Builds the binding for activity_chat_details with nested null checks. Each lookup runs only if
 * the previous one succeeded, and id is updated before each, so falling out of the nest leaves id
 * naming the first missing view. The space and the status bar are required but not kept, and the
 * fields carry neutral names rather than the ids they come from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView;

/** Binding of the saved chat's messages screen (activity_chat_details). */
public final class ActivityChatDetailsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView primaryIcon;
    public final ImageView secondaryIcon;
    public final ImageView tertiaryIcon;
    public final RecyclerView messageList;
    public final TextView titleText;

    public ActivityChatDetailsBinding(ConstraintLayout rootView, ImageView primaryIcon, ImageView secondaryIcon, ImageView tertiaryIcon, RecyclerView messageList, TextView titleText) {
        this.rootView = rootView;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.tertiaryIcon = tertiaryIcon;
        this.messageList = messageList;
        this.titleText = titleText;
    }

    /**
     * Inflates without a parent, so the root is detached and has no container layout params.
     */
    public static ActivityChatDetailsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null or addView throws.
     */
    public static ActivityChatDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.activity_chat_details, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityChatDetailsBinding bind(View view) {
        // primaryIcon, secondaryIcon and tertiaryIcon come from iv_file_saved_back,
        // iv_history_share and btn_more; messageList comes from rv_file_saved and titleText from
        // tv_file_saved_count.
        int id = R.id.iv_file_saved_back;
        ImageView primaryIcon = ViewBindings.findChildViewById(view, id);
        if (primaryIcon != null) {
            id = R.id.iv_history_share;
            ImageView secondaryIcon = ViewBindings.findChildViewById(view, id);
            if (secondaryIcon != null) {
                id = R.id.btn_more;
                ImageView tertiaryIcon = ViewBindings.findChildViewById(view, id);
                if (tertiaryIcon != null) {
                    id = R.id.rv_file_saved;
                    RecyclerView messageList = ViewBindings.findChildViewById(view, id);
                    if (messageList != null) {
                        // Only its presence is checked; a layout without
                        // export_preview_space_bottom fails to bind.
                        id = R.id.export_preview_space_bottom;
                        Space space = ViewBindings.findChildViewById(view, id);
                        if (space != null) {
                            id = R.id.status_bar_file_saved;
                            StatusBarView statusBar = ViewBindings.findChildViewById(view, id);
                            if (statusBar != null) {
                                id = R.id.tv_file_saved_count;
                                TextView titleText = ViewBindings.findChildViewById(view, id);
                                if (titleText != null) {
                                    // Reached only when all seven lookups succeed; the layout root
                                    // must be a ConstraintLayout for this cast.
                                    return new ActivityChatDetailsBinding((ConstraintLayout) view, primaryIcon, secondaryIcon, tertiaryIcon, messageList, titleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed level; for example, a missing btn_more leaves id at
        // R.id.btn_more, and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root view that bind received.
        return this.rootView;
    }
}
