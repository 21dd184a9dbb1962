/*
 * Stores the ConstraintLayout root, the Group and the imageView2 argument as fields, and getRoot
 * returns the root; nothing is inflated or looked up here.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class LayoutMainFunctionEntry2Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView2;
    public final Group group;

    /**
     * Arguments run root, group, imageView, imageView2, textView; both ImageViews share a type, so
     * a swapped pair still compiles.
     */
    public LayoutMainFunctionEntry2Binding(ConstraintLayout rootView, Group group, ImageView imageView, ImageView imageView2, TextView textView) {
        this.rootView = rootView;
        this.imageView2 = imageView2;
        this.group = group;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
