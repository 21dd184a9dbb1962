/*
 * Inflates or wraps the item_file_saved_history layout and keeps its root ConstraintLayout, three
 * image views and three text views. bind checks seven IDs in order and throws on the first missing
 * one, so a returned binding has no null fields.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;

public final class ItemFileSavedHistoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivCheck;
    public final ImageView ivAction;
    public final ImageView ivSecondaryAction;
    public final TextView tvDate;
    public final TextView tvDescription;
    public final TextView tvSize;

    public ItemFileSavedHistoryBinding(ConstraintLayout rootView, ImageView ivCheck, ImageView ivAction, ImageView ivSecondaryAction, TextView tvDate, TextView tvDescription, TextView tvSize) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.ivAction = ivAction;
        this.ivSecondaryAction = ivSecondaryAction;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvSize = tvSize;
    }

    public static ItemFileSavedHistoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemFileSavedHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the root view is returned. Attaching is done by addView
        // only, which requires a non-null parent when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.item_file_saved_history, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemFileSavedHistoryBinding bind(View view) {
        // id tracks the current lookup so the exception can report the resource name of the view
        // that was absent.
        int id = 0;
        missingId:
        {
            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(view, id);
            if (ivCheck == null) {
                break missingId;
            }
            // first_tool_icon is required; removing it from the layout makes bind throw here.
            id = R.id.first_tool_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(view, id);
            if (ivIcon == null) {
                break missingId;
            }
            // ivAction comes from iv_history_share, and ivSecondaryAction from btn_more.
            id = R.id.iv_history_share;
            ImageView ivAction = ViewBindings.findChildViewById(view, id);
            if (ivAction == null) {
                break missingId;
            }
            id = R.id.btn_more;
            ImageView ivSecondaryAction = ViewBindings.findChildViewById(view, id);
            if (ivSecondaryAction == null) {
                break missingId;
            }
            // The text fields map as tvDate to tv_advanced_subtitle, tvDescription to tv_audio_5d4
            // and tvSize to tv_premium_title. Resource IDs are app-wide, so tv_audio_5d4 also
            // names the document item's tvName.
            id = R.id.tv_advanced_subtitle;
            TextView tvDate = ViewBindings.findChildViewById(view, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tv_audio_5d4;
            TextView tvDescription = ViewBindings.findChildViewById(view, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tv_premium_title;
            TextView tvSize = ViewBindings.findChildViewById(view, id);
            if (tvSize == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout. The arguments follow the constructor's field
            // order, not the order of the lookups above.
            return new ItemFileSavedHistoryBinding((ConstraintLayout) view, ivCheck, ivAction, ivSecondaryAction, tvDate, tvDescription, tvSize);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
