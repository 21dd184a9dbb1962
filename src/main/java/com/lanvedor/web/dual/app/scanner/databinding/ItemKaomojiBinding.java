/*
 * Inflates or wraps the item_kaomoji layout and keeps its root ConstraintLayout, the copy, like
 * and share image views, and a text view. bind resolves the four children by ID and throws on the
 * first absent one, so no field of a returned binding is null.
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

public final class ItemKaomojiBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView copyButton;
    public final ImageView likeIcon;
    public final ImageView shareButton;
    public final TextView textView;

    public ItemKaomojiBinding(ConstraintLayout rootView, ImageView copyButton, ImageView likeIcon, ImageView shareButton, TextView textView) {
        this.rootView = rootView;
        this.copyButton = copyButton;
        this.likeIcon = likeIcon;
        this.shareButton = shareButton;
        this.textView = textView;
    }

    public static ItemKaomojiBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemKaomojiBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the root, not the parent, is returned. addView
        // attaches it when asked and needs a non-null parent then.
        View view = layoutInflater.inflate(R.layout.item_kaomoji, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemKaomojiBinding bind(View view) {
        // id always holds the lookup in progress, which is what the exception reports after a
        // break.
        int id = 0;
        missingId:
        {
            // copyButton comes from first_tool_icon, shareButton from image_view_2e3 and textView
            // from tv_kaomoji. The IDs are the contract with the layout, not the field names.
            id = R.id.first_tool_icon;
            ImageView copyButton = ViewBindings.findChildViewById(view, id);
            if (copyButton == null) {
                break missingId;
            }
            id = R.id.like_icon;
            ImageView likeIcon = ViewBindings.findChildViewById(view, id);
            if (likeIcon == null) {
                break missingId;
            }
            id = R.id.image_view_2e3;
            ImageView shareButton = ViewBindings.findChildViewById(view, id);
            if (shareButton == null) {
                break missingId;
            }
            id = R.id.tv_kaomoji;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView == null) {
                break missingId;
            }
            // The layout's root must be a ConstraintLayout for this cast to pass.
            return new ItemKaomojiBinding((ConstraintLayout) view, copyButton, likeIcon, shareButton, textView);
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
