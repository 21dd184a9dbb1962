/*
 * Runnable that sizes a bottom sheet to its content by setting the peek height of the
 * BottomSheetBehavior on the view's parent to the view's measured height.
 */
package app.web.fragment;

import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class PeekHeightUpdater implements Runnable {
    public final View view;

    public PeekHeightUpdater(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        BottomSheetBehavior bottomSheetBehavior;
        View view = this.view;
        ViewParent parent = view.getParent();
        // A parent that is not a View, or no parent at all, makes the run a no-op.
        View view2 = parent instanceof View ? (View) parent : null;
        if (view2 != null) {
            // The parent's layout params must be CoordinatorLayout.LayoutParams, or the cast
            // throws; a behavior that is not a bottom sheet is ignored.
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) view2.getLayoutParams()).getBehavior();
            if (behavior instanceof BottomSheetBehavior) {
                bottomSheetBehavior = (BottomSheetBehavior) behavior;
            } else {
                bottomSheetBehavior = null;
            }
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.setPeekHeight(view.getMeasuredHeight());
            }
        }
    }
}
