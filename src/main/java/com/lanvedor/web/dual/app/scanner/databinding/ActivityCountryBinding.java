/*
 * Wraps the country-list layout, building its view tree or taking an existing one, and keeps its
 * root with the back icon, search area, list and search field in final fields. inflate builds the
 * tree and hands its root to bind. bind looks up each child by id in a fixed order and stops at
 * the first id not found, naming it in a NullPointerException. getRoot returns the same root view.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;

public final class ActivityCountryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView backButton;
    public final View layoutSearch;
    public final RecyclerView recyclerView;
    public final EditText searchInput;

    public ActivityCountryBinding(ConstraintLayout rootView, ImageView backButton, View layoutSearch, RecyclerView recyclerView, EditText searchInput) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.layoutSearch = layoutSearch;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
    }

    /**
     * Passes a null parent, so the root gets no layout params from a container and is attached to
     * nothing.
     */
    public static ActivityCountryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityCountryBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root rather than the
        // parent, and bind receives that root. A parent still supplies layout params. If
        // attachToParent is true, the parent must be non-null or addView throws.
        View view = layoutInflater.inflate(R.layout.activity_country, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityCountryBinding bind(View view) {
        // id is set before each lookup, so on an early exit from the labeled block it holds the
        // first missing id in lookup order. The starting 0 is never read.
        int id = 0;
        missingId:
        {
            id = R.id.iv_back;
            ImageView backButton = ViewBindings.findChildViewById(view, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.layout_search;
            View layoutSearch = ViewBindings.findChildViewById(view, id);
            if (layoutSearch == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.et_input;
            EditText searchInput = ViewBindings.findChildViewById(view, id);
            if (searchInput == null) {
                break missingId;
            }
            // The cast requires the layout's root element to be a ConstraintLayout.
            return new ActivityCountryBinding((ConstraintLayout) view, backButton, layoutSearch, recyclerView, searchInput);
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
