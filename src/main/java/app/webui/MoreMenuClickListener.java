/*
 * Click handler for the rows of the more menu popup; the id passed at construction picks the row:
 * 0 the root area, 1 mode, 2 full screen, 3 dark theme, 4 starred, and any other id notes. Every
 * branch dismisses the popup first. Where the row has an icon, the branch then flips the icon's
 * selected state and forwards the change to the FunPanelCallback or its MainActivity. Branches
 * that need the activity do nothing further when the callback or its activity is null.
 * MoreMenuPopup creates a fresh instance for each row every time it refreshes its state.
 */
package app.webui;

import android.content.Intent;
import android.view.View;

import analytics.AnalyticsTracker;
import app.feedback.ModeSwitchDialog;
import billing.DataSourceFactory;
import com.lanvedor.web.dual.app.scanner.databinding.LayoutWebMore2Binding;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.NotesActivity;
import com.lanvedor.web.dual.app.scanner.ui.fragment.WebFragment;
import webstate.DeviceCheck;
import webstate.FunPanelCallback;
import webstate.ScreenMode;
import webstate.ThemeMode;
import webstate.WebMode;

import java.util.Objects;

public final class MoreMenuClickListener implements View.OnClickListener {

    public final int actionId;
    public final MoreMenuPopup popup;

    public MoreMenuClickListener(MoreMenuPopup moreMenuPopup, int id) {
        this.actionId = id;
        this.popup = moreMenuPopup;
    }

    @Override
    public final void onClick(View v) {
        MainActivity activity;
        MoreMenuPopup moreMenuPopup = this.popup;
        switch (this.actionId) {
            case 0:
                // A tap on the root area outside the rows only closes the menu.
                moreMenuPopup.dismiss();
                break;
            case 1: {
                moreMenuPopup.dismiss();
                LayoutWebMore2Binding whatsapp = moreMenuPopup.binding;
                // Flipped before being read, so the computed mode follows the new state: selected
                // means ADVANCED, unselected BASIC.
                whatsapp.ivMode.setSelected(!whatsapp.ivMode.isSelected());

                boolean selected = whatsapp.ivMode.isSelected();

                WebMode webMode = selected ? WebMode.ADVANCED : WebMode.BASIC;


                FunPanelCallback l = moreMenuPopup.callback;
                if (l != null && (activity = l.activity) != null) {
                    AnalyticsTracker.logEventWithLabel("switch_mode", "click");
                    // The data source and dialog receive the mode DeviceCheck holds now, replacing
                    // the value computed from the icon. The event is logged only when an activity
                    // exists.
                    webMode = DeviceCheck.webMode;
                    Objects.toString(webMode);
                    DataSourceFactory dataSourceFactory = new DataSourceFactory(webMode, (MainActivity) activity);
                    new ModeSwitchDialog(dataSourceFactory, (MainActivity) activity).show();
                }

                break;
            }
            case 2: {
                moreMenuPopup.dismiss();
                LayoutWebMore2Binding binding = moreMenuPopup.binding;
                binding.ivFullScreen.setSelected(!binding.ivFullScreen.isSelected());

                // Selected maps to FULL_SCREEN and anything else to DEFAULT.
                ScreenMode screenMode = binding.ivFullScreen.isSelected() ? ScreenMode.FULL_SCREEN : binding.ivFullScreen.isSelected() ? ScreenMode.DEFAULT : ScreenMode.DEFAULT;

                if (moreMenuPopup.callback != null) {
                    FunPanelCallback l = moreMenuPopup.callback;
                    if (l != null) {
                        l.onScreenModeChanged(screenMode);
                    }
                }
                // Logged on every full screen click, even when there is no callback to notify.
                AnalyticsTracker.logEventWithLabel("click_more", "full_screen");

                break;
            }
            case 3: {
                moreMenuPopup.dismiss();
                LayoutWebMore2Binding binding2 = moreMenuPopup.binding;
                binding2.ivDark.setSelected(!binding2.ivDark.isSelected());

                ThemeMode themeMode = binding2.ivDark.isSelected() ? ThemeMode.DARK : ThemeMode.LIGHT;
                FunPanelCallback funPanelCallback2 = moreMenuPopup.callback;
                if (funPanelCallback2 != null) {
                    // Only switches into DARK are logged; a switch to LIGHT is applied without an
                    // event.
                    if (themeMode == ThemeMode.DARK) {
                        AnalyticsTracker.logEventWithLabel("click_more", "dark");
                    }
                    MainActivity activity2 = funPanelCallback2.activity;
                    if (activity2 != null) {
                        ((MainActivity) activity2).applyThemeMode(themeMode);
                    }
                }
                break;
            }
            case 4: {
                moreMenuPopup.dismiss();
                FunPanelCallback l = moreMenuPopup.callback;
                if (l != null) {
                    activity = l.activity;
                    if (activity != null) {
                        MainActivity mainActivity = (MainActivity) activity;
                        WebFragment WebFragment = mainActivity.webFragment;
                        if (WebFragment != null) {
                            WhatsWebView holder = WebFragment.webContainer;
                            if (holder != null) {
                                // Action 7 is posted to the web view's message handler, so it runs
                                // on that handler's thread after this click returns, not inside
                                // it.
                                holder.messageHandler.post(new HolderAction(holder, 7));
                            }
                        }
                        // Logged whenever the activity exists, even when there is no web fragment
                        // or web view to post to.
                        AnalyticsTracker.logEventWithLabel("starred_click", "web");
                    }
                    break;
                }
                break;
            }
            // Id 5 from MoreMenuPopup, and any id outside 0 to 4, lands here and opens the notes
            // screen.
            default: {
                moreMenuPopup.dismiss();
                FunPanelCallback l2 = moreMenuPopup.callback;
                if (l2 != null) {
                    activity = l2.activity;
                    if (activity != null) {
                        activity.startActivity(new Intent(activity, (Class<?>) NotesActivity.class));
                        // The event is logged only after the activity has been started.
                        AnalyticsTracker.logEvent("enter_notes");
                        break;
                    }

                    break;
                }
            }
        }
    }
}
