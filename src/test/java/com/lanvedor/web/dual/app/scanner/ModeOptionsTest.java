/*
 * Opens the web page, then reaches the mode dialog twice through the toolbar's more button and the
 * popup's mode row, clicking the advanced option and then the basic one. After each click the main
 * looper is drained, and the mode held in DeviceCheck.webMode and the latest toast are checked.
 */
package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.feedback.ModeSwitchDialog;
import app.webui.MoreMenuPopup;
import com.lanvedor.web.dual.app.scanner.databinding.LayoutSwitchModeBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import webstate.DeviceCheck;
import webstate.WebMode;

/** The mode dialog that the web page's more menu opens: each option picks its own mode. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class ModeOptionsTest {

    @Test
    public void eachModeOptionPicksItsOwnMode() {
        MainActivity home = Screens.openWebPage();
        // The page starts in basic mode, so the first switch must move it to advanced and the
        // second must bring it back.
        assertEquals(WebMode.BASIC, DeviceCheck.webMode);

        openModeDialog(home).advancedOption.performClick();
        // Runs the main-looper work still queued before the mode and the toast are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WebMode.ADVANCED, DeviceCheck.webMode);
        assertEquals("Switched to advanced mode", ShadowToast.getTextOfLatestToast());

        openModeDialog(home).basicOption.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WebMode.BASIC, DeviceCheck.webMode);
        assertEquals(home.getString(2131821423), ShadowToast.getTextOfLatestToast());
    }

    private static LayoutSwitchModeBinding openModeDialog(MainActivity home) {
        // Lets a second of delayed main-looper work run before the more button is clicked; the
        // popup and dialog are then taken as the latest ones Robolectric recorded, so each call
        // gets the dialog it just opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.getBinding().toolBar.binding.ibMore.performClick();
        MoreMenuPopup menu = (MoreMenuPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.binding.llMode.performClick();
        ModeSwitchDialog dialog = (ModeSwitchDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (LayoutSwitchModeBinding) dialog.binding;
    }
}
