/*
 * Handles taps on the float menu's items, with input choosing the item. Every branch first
 * restarts the menu view's animation. Input 0 stops there; 1, 2 and every other value then ask the
 * view's event listener to open preset 1, 2 or 3 and log two analytics events naming the target.
 */
package app.webui;

import android.view.View;

import app.dispatch.SwitchingCallback;
import com.lanvedor.web.dual.app.scanner.ui.view.WebFloatMenuView;

public final class FloatMenuItemClickListener implements View.OnClickListener {
    public final int input;
    public final WebFloatMenuView webFloatMenuView;

    public FloatMenuItemClickListener(WebFloatMenuView webFloatMenuView, int i) {
        this.input = i;
        this.webFloatMenuView = webFloatMenuView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.input;
        WebFloatMenuView webFloatMenuView = this.webFloatMenuView;
        switch (i) {
            case 0:
                webFloatMenuView.restartAnimation();
                return;
            case 1:
                webFloatMenuView.restartAnimation();
                FloatMenuActionListener floatMenuActionListener = webFloatMenuView.mEventListener;
                // restartAnimation has already run, so it happens even with no listener. The
                // listener must be a SwitchingCallback or the cast throws ClassCastException, and
                // the analytics are logged only after openPresetActivity returns.
                if (floatMenuActionListener != null) {
                    ((SwitchingCallback) floatMenuActionListener).openPresetActivity(1);
                    analytics.AnalyticsTracker.logEventWithLabel("click_floating_button", "quotes");
                    analytics.AnalyticsTracker.logEventWithLabel("enter_quotes", "float");
                    return;
                }
                return;
            case 2:
                webFloatMenuView.restartAnimation();
                FloatMenuActionListener floatMenuActionListener2 = webFloatMenuView.mEventListener;
                if (floatMenuActionListener2 != null) {
                    ((SwitchingCallback) floatMenuActionListener2).openPresetActivity(2);
                    analytics.AnalyticsTracker.logEventWithLabel("click_floating_button", "fancy_font");
                    analytics.AnalyticsTracker.logEventWithLabel("enter_fancy", "float");
                    return;
                }
                return;
            // Any input other than 0, 1 or 2, negatives included, opens preset 3.
            default:
                webFloatMenuView.restartAnimation();
                FloatMenuActionListener floatMenuActionListener3 = webFloatMenuView.mEventListener;
                if (floatMenuActionListener3 != null) {
                    ((SwitchingCallback) floatMenuActionListener3).openPresetActivity(3);
                    analytics.AnalyticsTracker.logEventWithLabel("click_floating_button", "kaomoji");
                    analytics.AnalyticsTracker.logEventWithLabel("enter_kaomoji", "float");
                    return;
                }
                return;
        }
    }
}
