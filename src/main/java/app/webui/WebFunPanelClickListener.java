/*
 * Handles taps on the web function panel, with input choosing the button. Inputs 0 to 3 flip the
 * selected state of the keyboard, full screen, refresh or dark mode button and then pass the
 * request to funMediator or its MainActivity. Any other value opens or closes functionGroup and
 * swaps the panel backgrounds and toggle icon. A button's selected state flips even when
 * funMediator is null.
 */
package app.webui;

import android.view.View;
import android.widget.ImageView;

import webstate.FunPanelCallback;
import webstate.ScreenMode;
import webstate.ThemeMode;
import com.lanvedor.web.dual.app.scanner.databinding.LayoutWebFunPanelBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.fragment.WebFragment;
import com.lanvedor.web.dual.app.scanner.ui.view.WebFunPanel;

public final class WebFunPanelClickListener implements View.OnClickListener {
    public final int input;
    public final WebFunPanel webFunPanel;

    public WebFunPanelClickListener(WebFunPanel webFunPanel, int i) {
        this.input = i;
        this.webFunPanel = webFunPanel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.input;
        WebFunPanel webFunPanel = this.webFunPanel;
        switch (i) {
            case 0:
                LayoutWebFunPanelBinding layoutWebFunPanelBinding = webFunPanel.binding;
                ImageView imageView = layoutWebFunPanelBinding.keyboardButton;
                // The flag is flipped before the callback, and the keyboard is toggled through
                // MainActivity whatever the new flag is. Both funMediator and its activity must be
                // non-null for the toggle to happen.
                imageView.setSelected(!imageView.isSelected());
                FunPanelCallback funPanelCallback = webFunPanel.funMediator;
                if (funPanelCallback != null) {
                    layoutWebFunPanelBinding.keyboardButton.isSelected();
                    MainActivity mainActivity = funPanelCallback.activity;
                    if (mainActivity != null) {
                        mainActivity.toggleKeyboardState();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                LayoutWebFunPanelBinding layoutWebFunPanelBinding2 = webFunPanel.binding;
                ImageView imageView2 = layoutWebFunPanelBinding2.fullScreenButton;
                imageView2.setSelected(!imageView2.isSelected());
                // Selected after the flip means FULL_SCREEN, and unselected means DEFAULT. The
                // mode goes to funMediator's onScreenModeChanged rather than to the activity
                // directly.
                ScreenMode screenMode = layoutWebFunPanelBinding2.fullScreenButton.isSelected() ? ScreenMode.FULL_SCREEN : ScreenMode.DEFAULT;
                FunPanelCallback funPanelCallback2 = webFunPanel.funMediator;
                if (funPanelCallback2 != null) {
                    funPanelCallback2.onScreenModeChanged(screenMode);
                    return;
                }
                return;
            case 2:
                ImageView imageView3 = webFunPanel.binding.refreshButton;
                // refreshButton's selected flag alternates on every tap. The refresh is logged as
                // soon as funMediator exists, even when the activity or webFragment is null and
                // nothing reloads.
                imageView3.setSelected(!imageView3.isSelected());
                FunPanelCallback funPanelCallback3 = webFunPanel.funMediator;
                if (funPanelCallback3 != null) {
                    analytics.AnalyticsTracker.logEventWithLabel("click_more", "refresh");
                    MainActivity mainActivity2 = funPanelCallback3.activity;
                    if (mainActivity2 != null) {
                        WebFragment webFragment = mainActivity2.webFragment;
                        if (webFragment != null) {
                            webFragment.refresh();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                LayoutWebFunPanelBinding layoutWebFunPanelBinding3 = webFunPanel.binding;
                ImageView imageView4 = layoutWebFunPanelBinding3.darkModeButton;
                imageView4.setSelected(!imageView4.isSelected());
                // As with full screen, selected gives DARK and anything else gives LIGHT. Only
                // switching to DARK is logged, but applyThemeMode is called for both modes.
                ThemeMode themeMode = layoutWebFunPanelBinding3.darkModeButton.isSelected() ? ThemeMode.DARK : ThemeMode.LIGHT;
                FunPanelCallback funPanelCallback4 = webFunPanel.funMediator;
                if (funPanelCallback4 != null) {
                    if (themeMode == ThemeMode.DARK) {
                        analytics.AnalyticsTracker.logEventWithLabel("click_more", "dark");
                    }
                    MainActivity mainActivity3 = funPanelCallback4.activity;
                    if (mainActivity3 != null) {
                        mainActivity3.applyThemeMode(themeMode);
                        return;
                    }
                    return;
                }
                return;
            default:
                LayoutWebFunPanelBinding layoutWebFunPanelBinding4 = webFunPanel.binding;
                // Only VISIBLE (0) counts as open here. INVISIBLE or GONE both fall through to the
                // opening branch below.
                int visibility = layoutWebFunPanelBinding4.functionGroup.getVisibility();
                if (visibility == 0) {
                    // Closing: the top background depends on theme and state, while
                    // bottomBackground gets the same resource here as in the opening branch for
                    // that theme.
                    if (webFunPanel.isDarkTheme()) {
                        layoutWebFunPanelBinding4.topBackground.setBackgroundResource(2131165400);
                        layoutWebFunPanelBinding4.bottomBackground.setBackgroundResource(2131165512);
                    } else {
                        layoutWebFunPanelBinding4.topBackground.setBackgroundResource(2131165401);
                        layoutWebFunPanelBinding4.bottomBackground.setBackgroundResource(2131165513);
                    }
                    // GONE removes the group from layout, and the toggle icon and analytics label
                    // change with the state.
                    layoutWebFunPanelBinding4.functionGroup.setVisibility(8);
                    layoutWebFunPanelBinding4.toggleButton.setImageResource(2131166246);
                    analytics.AnalyticsTracker.logEventWithLabel("click_top_function", "close");
                    return;
                }
                // Opening: for a given theme, only the top background resource differs from the
                // closing branch.
                if (webFunPanel.isDarkTheme()) {
                    layoutWebFunPanelBinding4.topBackground.setBackgroundResource(2131165402);
                    layoutWebFunPanelBinding4.bottomBackground.setBackgroundResource(2131165512);
                } else {
                    layoutWebFunPanelBinding4.topBackground.setBackgroundResource(2131165403);
                    layoutWebFunPanelBinding4.bottomBackground.setBackgroundResource(2131165513);
                }
                layoutWebFunPanelBinding4.functionGroup.setVisibility(0);
                layoutWebFunPanelBinding4.toggleButton.setImageResource(2131165429);
                analytics.AnalyticsTracker.logEventWithLabel("click_top_function", "open");
                return;
        }
    }
}
