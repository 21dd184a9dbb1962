/*
 * Holds a ConstraintLayout root and a RecyclerView handed to its constructor, and getRoot returns
 * the root. Nothing is inflated or looked up here, so the caller must supply both views.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentKaomojiBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    public FragmentKaomojiBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
