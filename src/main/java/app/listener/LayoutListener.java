/*
 * Provides one-shot global layout listeners for the main activity that wait for a layout pass
 * before touching views that need a measured size or position. Kind 0 shows the enter-web guide
 * anchored to the first click area. Any other kind shows the home layout and refreshes login
 * state. It then either widens the drawer to the measured home width or restores the main view,
 * depending on the requested and current orientation. Each kind removes itself from the content or
 * home layout observer on its first call.
 */
package app.listener;

import android.view.View;
import android.view.ViewTreeObserver;

import com.lanvedor.web.dual.app.scanner.databinding.ActivityMainBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * 0 selects the guide branch; every other value selects the home-layout branch.
     */
    public final int kind;
    public final MainActivity activity;

    public LayoutListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        final MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int webState = MainActivity.webState;
                // Removed from the observer of the content layout, which must be the one it was added to,
                // otherwise it fires on every layout.
                ViewTreeObserver viewTreeObserver = ((ActivityMainBinding) mainActivity.getBinding()).contentLayout.getViewTreeObserver();
                viewTreeObserver.removeOnGlobalLayoutListener(this);
                ((ActivityMainBinding) mainActivity.getBinding()).enterWebGuide.setVisibility(0);
                ActivityMainBinding activityMainBinding = (ActivityMainBinding) mainActivity.getBinding();
                View anchor = ((ActivityMainBinding) mainActivity.getBinding()).firstClickArea;
                // The anchor is set inside the layout callback, so the click area has already been
                // laid out when the guide receives it.
                activityMainBinding.enterWebGuide.setAnchor(anchor);
                return;
            }
            default: {
                int webState = MainActivity.webState;
                ViewTreeObserver viewTreeObserver = ((ActivityMainBinding) mainActivity.getBinding()).homeLayout.getViewTreeObserver();
                // Removal comes first, so the orientation handling below runs once per
                // registration.
                viewTreeObserver.removeOnGlobalLayoutListener(this);
                ((ActivityMainBinding) mainActivity.getBinding()).homeLayout.setVisibility(0);
                mainActivity.updateLoginState();
                // Read after layout, so the width is the measured size rather than 0 from before
                // the first pass.
                int width = ((ActivityMainBinding) mainActivity.getBinding()).homeLayout.getWidth();
                int height = ((ActivityMainBinding) mainActivity.getBinding()).homeLayout.getHeight();
                // -1 is SCREEN_ORIENTATION_UNSPECIFIED: with no requested orientation the current
                // configuration decides, and 2 there is ORIENTATION_LANDSCAPE.
                if (mainActivity.getRequestedOrientation() == -1) {
                    if (mainActivity.getResources().getConfiguration().orientation == 2) {
                        MainActivity.adjustDrawerWidth(mainActivity, width);
                        return;
                    } else {
                        mainActivity.restoreMainView();
                        return;
                    }
                } else if (mainActivity.getRequestedOrientation() != 0 && mainActivity.getRequestedOrientation() != 8) {
                    mainActivity.restoreMainView();
                    return;
                } else {
                    MainActivity.adjustDrawerWidth(mainActivity, width);
                    return;
                }
            }
        }
    }
}
