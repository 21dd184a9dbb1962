/*
 * Holds typed references to the views of an ad layout: two ConstraintLayouts, a RectangleADView
 * and an InternalReferralRectangleView, so callers reach them without looking views up by id.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvedor.web.dual.app.scanner.ad.InternalReferralRectangleView;
import com.lanvedor.web.dual.app.scanner.ad.RectangleADView;

public final class LayoutHomeAdBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clAdRoot;
    public final RectangleADView rectangleAdView;
    public final InternalReferralRectangleView viewInternalReferral;

    /**
     * Stores the four views as passed, without null checks; getRoot hands back rootView, while
     * clAdRoot is only exposed as a field.
     */
    public LayoutHomeAdBinding(ConstraintLayout rootView, ConstraintLayout clAdRoot, RectangleADView rectangleAdView, InternalReferralRectangleView viewInternalReferral) {
        this.rootView = rootView;
        this.clAdRoot = clAdRoot;
        this.rectangleAdView = rectangleAdView;
        this.viewInternalReferral = viewInternalReferral;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
