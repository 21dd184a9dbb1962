/*
 * Inflates fragment_image without a parent and wraps its ConstraintLayout root together with the
 * RecyclerView found under R.id.rv. If that child is absent, inflate throws a NullPointerException
 * naming the resource instead of returning a partial binding.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvedor.web.dual.app.scanner.R;

public final class FragmentImageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    public FragmentImageBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public static FragmentImageBinding inflate(LayoutInflater layoutInflater) {
        // No parent is passed, so no parent LayoutParams are applied to the root while it is
        // inflated, and the view is not attached anywhere.
        View view = layoutInflater.inflate(R.layout.fragment_image, null, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv);
        if (recyclerView != null) {
            return new FragmentImageBinding((ConstraintLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rv)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
