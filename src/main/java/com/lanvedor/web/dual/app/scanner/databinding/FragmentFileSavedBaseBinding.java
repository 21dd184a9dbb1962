/*
 * Inflates or wraps the fragment_file_saved_base layout and keeps typed references to its root
 * ConstraintLayout, an icon, a RecyclerView and a title. Both inflate overloads end in bind, which
 * either returns a fully populated object or throws, never a partial one.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;

public final class FragmentFileSavedBaseBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final RecyclerView recyclerView;
    public final TextView title;

    public FragmentFileSavedBaseBinding(ConstraintLayout rootView, ImageView icon, RecyclerView recyclerView, TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    public static FragmentFileSavedBaseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentFileSavedBaseBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, is returned, and the
        // parent only supplies layout params. parent must be non-null when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.fragment_file_saved_base, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentFileSavedBaseBinding bind(View view) {
        // id tracks the lookup in progress, so after a break the exception names the first missing
        // child. Lookups run icon, list, title, and that order decides which one is reported.
        int id = 0;
        missingId:
        {
            id = R.id.image_view_286;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.rv_file_saved;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tv_file_saved_title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            // The layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new FragmentFileSavedBaseBinding((ConstraintLayout) view, icon, recyclerView, title);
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
