/*
 * Binding that keeps the ConstraintLayout passed to its constructor and returns it from getRoot;
 * it does no inflation and looks up no child views.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ActivitySplashBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
