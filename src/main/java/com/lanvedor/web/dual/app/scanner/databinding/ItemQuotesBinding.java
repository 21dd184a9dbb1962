/*
 * Inflates or wraps the item_quotes layout and keeps its root ConstraintLayout, the copy, like and
 * share buttons, and a content text view. Resource IDs are app-wide, so it uses the same child IDs
 * as the notes item binding. bind throws on the first of these that is missing.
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

public final class ItemQuotesBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView btnCopy;
    public final ImageView btnLike;
    public final ImageView btnShare;
    public final TextView tvContent;

    public ItemQuotesBinding(ConstraintLayout root, ImageView btnCopy, ImageView btnLike, ImageView btnShare, TextView tvContent) {
        this.root = root;
        this.btnCopy = btnCopy;
        this.btnLike = btnLike;
        this.btnShare = btnShare;
        this.tvContent = tvContent;
    }

    /**
     * No parent is given, so the root is created without parent layout params and left unattached.
     */
    public static ItemQuotesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemQuotesBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the root itself comes back. addView attaches it only on
        // request, and then needs a non-null parent.
        View view = layoutInflater.inflate(R.layout.item_quotes, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemQuotesBinding bind(View view) {
        // id tracks the lookup in progress, so the exception after a break names that view's
        // resource.
        int id = 0;
        missingId:
        {
            id = R.id.btn_copy;
            ImageView btnCopy = ViewBindings.findChildViewById(view, id);
            if (btnCopy == null) {
                break missingId;
            }
            id = R.id.btn_like;
            ImageView btnLike = ViewBindings.findChildViewById(view, id);
            if (btnLike == null) {
                break missingId;
            }
            id = R.id.btn_share;
            ImageView btnShare = ViewBindings.findChildViewById(view, id);
            if (btnShare == null) {
                break missingId;
            }
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(view, id);
            if (tvContent == null) {
                break missingId;
            }
            // Reached only when all four lookups have succeeded; the root must be a
            // ConstraintLayout.
            return new ItemQuotesBinding((ConstraintLayout) view, btnCopy, btnLike, btnShare, tvContent);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
