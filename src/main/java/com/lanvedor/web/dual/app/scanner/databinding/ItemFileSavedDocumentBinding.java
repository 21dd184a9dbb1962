/*
 * Inflates or wraps the item_file_saved_document layout and keeps typed references to its root
 * ConstraintLayout, three image views and a name text view. bind resolves the four children by ID
 * in a fixed order and throws on the first one absent, so every field of a returned binding is
 * non-null.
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

public final class ItemFileSavedDocumentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivCheck;
    public final ImageView ivAction;
    public final ImageView ivIcon;
    public final TextView tvName;

    public ItemFileSavedDocumentBinding(ConstraintLayout rootView, ImageView ivCheck, ImageView ivAction, ImageView ivIcon, TextView tvName) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.ivAction = ivAction;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    public static ItemFileSavedDocumentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemFileSavedDocumentBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the root, not the parent, comes back. The explicit addView
        // attaches it and needs a non-null parent when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.item_file_saved_document, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemFileSavedDocumentBinding bind(View view) {
        // id always holds the ID of the lookup in progress, so a break leads to an exception
        // naming that missing view.
        int id = 0;
        missingId:
        {
            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(view, id);
            if (ivCheck == null) {
                break missingId;
            }
            // ivAction is filled from first_tool_icon and ivIcon from section_header. Field names
            // and IDs differ, so edit the layout by ID, not by field name.
            id = R.id.first_tool_icon;
            ImageView ivAction = ViewBindings.findChildViewById(view, id);
            if (ivAction == null) {
                break missingId;
            }
            id = R.id.section_header;
            ImageView ivIcon = ViewBindings.findChildViewById(view, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.tv_audio_5d4;
            TextView tvName = ViewBindings.findChildViewById(view, id);
            if (tvName == null) {
                break missingId;
            }
            // The layout root must be a ConstraintLayout for this cast to pass.
            return new ItemFileSavedDocumentBinding((ConstraintLayout) view, ivCheck, ivAction, ivIcon, tvName);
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
