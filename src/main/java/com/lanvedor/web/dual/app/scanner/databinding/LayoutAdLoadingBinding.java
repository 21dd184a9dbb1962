/*
 * Binds the ad loading overlay from R.layout.layout_ad_loading: a SpinKitView spinner and a
 * message text under a ConstraintLayout root. inflate builds the tree and can attach it, then bind
 * resolves both children or throws, naming the absent one.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.ybq.android.spinkit.SpinKitView;
import com.lanvedor.web.dual.app.scanner.R;

public final class LayoutAdLoadingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SpinKitView spinner;
    public final TextView message;

    public LayoutAdLoadingBinding(ConstraintLayout rootView, SpinKitView spinner, TextView message) {
        this.rootView = rootView;
        this.spinner = spinner;
        this.message = message;
    }

    public static LayoutAdLoadingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; the view is added with the layout
     * params inflate derived from that parent.
     */
    public static LayoutAdLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.layout_ad_loading, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The spinner is checked before the message, so a layout missing both reports spin_kit.
     */
    public static LayoutAdLoadingBinding bind(View view) {
        int id = 0;
        missingId:
        {
            id = R.id.spin_kit;
            SpinKitView spinner = ViewBindings.findChildViewById(view, id);
            if (spinner == null) {
                break missingId;
            }
            id = R.id.tv_loading_message;
            TextView message = ViewBindings.findChildViewById(view, id);
            if (message == null) {
                break missingId;
            }
            // The root cast comes after both lookups; a root that is not a ConstraintLayout throws
            // ClassCastException only once both children exist.
            return new LayoutAdLoadingBinding((ConstraintLayout) view, spinner, message);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root on every call: either the view inflate produced or the one passed
        // to bind.
        return this.rootView;
    }
}
