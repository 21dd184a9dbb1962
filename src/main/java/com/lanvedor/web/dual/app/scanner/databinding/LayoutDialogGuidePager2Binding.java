/*
 * Binds the second guide page, R.layout.layout_dialog_guide_pager2, whose root is a
 * NestedScrollView. bind walks eleven ids in a fixed order and keeps only the example image and
 * the two step texts. The other eight are checked for presence and then dropped, so removing any
 * of them from the layout breaks bind even though no field refers to it.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;

public final class LayoutDialogGuidePager2Binding implements ViewBinding {
    /**
     * Named root here; it is the same view that getRoot returns.
     */
    public final NestedScrollView root;
    public final ImageView imgExample;
    public final TextView tvStep1;
    public final TextView tvStep2;

    public LayoutDialogGuidePager2Binding(NestedScrollView root, ImageView imgExample, TextView tvStep1, TextView tvStep2) {
        this.root = root;
        this.imgExample = imgExample;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
    }

    public static LayoutDialogGuidePager2Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutDialogGuidePager2Binding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.layout_dialog_guide_pager2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LayoutDialogGuidePager2Binding bind(View view) {
        int id = 0;
        missingId:
        {
            // Presence-only check: the result is never given a type, so any view class under this
            // id passes.
            id = R.id.frame_container;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.img_example;
            ImageView imgExample = ViewBindings.findChildViewById(view, id);
            if (imgExample == null) {
                break missingId;
            }
            // ic_frame through title_flash are required in this order; if ic_laser and past_code
            // are both absent, the exception names ic_laser, the first one reached.
            id = R.id.ic_frame;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.ic_laser;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.ic_priate_logo;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.ic_round_corner;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.past_code;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.title_flash;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The step texts are typed lookups, so the view under tv_step_1 must be a TextView or
            // a subclass, or the assignment throws ClassCastException.
            id = R.id.tv_step_1;
            TextView tvStep1 = ViewBindings.findChildViewById(view, id);
            if (tvStep1 == null) {
                break missingId;
            }
            id = R.id.tv_step_2;
            TextView tvStep2 = ViewBindings.findChildViewById(view, id);
            if (tvStep2 == null) {
                break missingId;
            }
            // Checked last, after both step texts; a missing guide_content is reported only when
            // all ten earlier ids resolved.
            id = R.id.guide_content;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The cast needs the layout root to be a NestedScrollView; a different root throws
            // ClassCastException here.
            return new LayoutDialogGuidePager2Binding((NestedScrollView) view, imgExample, tvStep1, tvStep2);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.root;
    }
}
