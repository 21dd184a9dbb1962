/*
 * Binds the dialog_secret_guide layout. inflate builds the tree, and bind looks up the pager and
 * three dot images by ID, in that order. On the first missing view it throws, naming that ID.
 * Otherwise it keeps the ConstraintLayout root and all four views in public fields.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.lanvedor.web.dual.app.scanner.R;

public final class DialogSecretGuideBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ViewPager2 pager;
    public final ImageView dot1;
    public final ImageView dot2;
    public final ImageView dot3;

    public DialogSecretGuideBinding(ConstraintLayout rootView, ViewPager2 pager, ImageView dot1, ImageView dot2, ImageView dot3) {
        this.rootView = rootView;
        this.pager = pager;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
    }

    public static DialogSecretGuideBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; inflating with attach set to false and
     * adding by hand still lets parent supply the layout params.
     */
    public static DialogSecretGuideBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.dialog_secret_guide, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogSecretGuideBinding bind(View view) {
        // Set before each lookup, so a failed one leaves its ID for the error message; for
        // example, a missing dot2 yields dot2's resource name, and dot3 is never searched.
        int id = 0;
        missingId:
        {
            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(view, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.dot1;
            ImageView dot1 = ViewBindings.findChildViewById(view, id);
            if (dot1 == null) {
                break missingId;
            }
            id = R.id.dot2;
            ImageView dot2 = ViewBindings.findChildViewById(view, id);
            if (dot2 == null) {
                break missingId;
            }
            id = R.id.dot3;
            ImageView dot3 = ViewBindings.findChildViewById(view, id);
            if (dot3 == null) {
                break missingId;
            }
            // This cast requires the layout root to be a ConstraintLayout.
            return new DialogSecretGuideBinding((ConstraintLayout) view, pager, dot1, dot2, dot3);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root stored by bind.
        return this.rootView;
    }
}
