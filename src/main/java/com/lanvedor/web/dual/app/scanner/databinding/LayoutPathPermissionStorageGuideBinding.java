/*
 * Binds layout_path_permission_storage_guide, a ConstraintLayout root with a close ImageView and a
 * guide TextView, to typed fields. inflate builds the views and hands them to bind, which looks up
 * both children by id and throws if either is absent.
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

public final class LayoutPathPermissionStorageGuideBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivClose;
    public final TextView tvGuide;

    public LayoutPathPermissionStorageGuideBinding(ConstraintLayout rootView, ImageView ivClose, TextView tvGuide) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvGuide = tvGuide;
    }

    public static LayoutPathPermissionStorageGuideBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutPathPermissionStorageGuideBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; when attachToParent is true the view is added to the parent
        // afterwards, so the parent must then be non-null.
        View view = layoutInflater.inflate(R.layout.layout_path_permission_storage_guide, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LayoutPathPermissionStorageGuideBinding bind(View view) {
        int id = 0;
        // Each failed lookup breaks out of this block with id set to the missing view's id, so the
        // error below names it. For example, a missing tv_storage_guide leaves id as
        // R.id.tv_storage_guide.
        missingId:
        {
            id = R.id.iv_storage_guide_close;
            ImageView ivClose = ViewBindings.findChildViewById(view, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.tv_storage_guide;
            TextView tvGuide = ViewBindings.findChildViewById(view, id);
            if (tvGuide == null) {
                break missingId;
            }
            // The cast requires the layout's top element to be a ConstraintLayout; any other root
            // type throws ClassCastException.
            return new LayoutPathPermissionStorageGuideBinding((ConstraintLayout) view, ivClose, tvGuide);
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
