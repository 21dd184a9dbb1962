/*
 * Binds the secret guide view and exposes its root layout through getRoot.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewSecretGuideBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * Takes the root layout, a second layout, four images and three texts, but stores only the
     * first layout, as root.
     */
    public ViewSecretGuideBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView, TextView textView2, TextView textView3) {
        this.root = constraintLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return root;
    }
}
