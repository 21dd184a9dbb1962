/*
 * Binds the rename dialog from R.layout.layout_dialog_user_rename, which has a CardView root. bind
 * resolves six children in order, stores four of them in b through e and keeps the root in a. The
 * ids R.id.iv_rename_icon and R.id.text_view_61a must exist, but their views are not kept. A
 * failed lookup throws NullPointerException naming that id.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;

public final class LayoutDialogUserRenameBinding implements ViewBinding {
    /**
     * The CardView root, also returned by getRoot.
     */
    public final CardView a;
    /**
     * Set from R.id.et_rename_name; c, d and e come from R.id.iv_rename_clear,
     * R.id.tv_rename_cancel and R.id.tv_rename_ok in that order.
     */
    public final AppCompatEditText b;
    public final ImageView c;
    public final TextView d;
    public final TextView e;

    /**
     * Arguments are positional, and d and e share a type, so swapping them compiles but exchanges
     * the two text views.
     */
    public LayoutDialogUserRenameBinding(CardView a, AppCompatEditText b, ImageView c, TextView d, TextView e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    public static LayoutDialogUserRenameBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutDialogUserRenameBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.layout_dialog_user_rename, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LayoutDialogUserRenameBinding bind(View view) {
        int id = 0;
        missingId:
        {
            id = R.id.et_rename_name;
            AppCompatEditText b = ViewBindings.findChildViewById(view, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.iv_rename_clear;
            ImageView c = ViewBindings.findChildViewById(view, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.tv_rename_cancel;
            TextView d = ViewBindings.findChildViewById(view, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.tv_rename_ok;
            TextView e = ViewBindings.findChildViewById(view, id);
            if (e == null) {
                break missingId;
            }
            // ivIcon and tvTitle are held only for the null check; the binding has no field for
            // either, yet bind fails if either id is missing.
            id = R.id.iv_rename_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(view, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.text_view_61a;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Arguments follow the field order a through e, with the root cast to CardView.
            return new LayoutDialogUserRenameBinding((CardView) view, b, c, d, e);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.a;
    }
}
