/*
 * Switches dark mode on from the web page's more menu by touch, then reads the toolbar title's
 * pixels from a drawn bitmap to measure contrast against the bar. The test then reopens the menu
 * and replays page-finished to check that dark mode still holds. openMenu idles the looper before
 * each touch on the more button.
 */
package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import app.webui.MoreMenuPopup;
import app.webui.WhatsWebView;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import webstate.DeviceCheck;

/**
 * Dark mode picked by touch in the web page's more menu keeps the toolbar's title readable on the
 * dark bar, and stays on when the menu and the page open again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class DarkModeKeptTest {

    @Test
    public void darkModeSurvivesReopeningTheMenuAndThePage() {
        MainActivity home = Screens.openWebPage();
        WebView web = home.webFragment.webContainer.agentWeb.getWebCreator().getWebView();
        ShadowWebView page = shadowOf(web);
        ((WhatsWebView) page.getJavascriptInterface("parser")).checkUserLoginState(true);

        // The page first reports a logged-in state so that the menu's dark option applies.
        Screens.touch(openMenu(home).binding.llDark);
        assertTrue(DeviceCheck.isDarkTheme());
        assertEquals("setThemeMode('dark');", page.getLastEvaluatedJavascript());
        // The title ("Account 1") reads on the dark bar in the drawn picture.
        TextView title = home.getBinding().toolBar.binding.tvTitle;
        Bitmap drawn = Screens.draw(title, "web_toolbar_dark");
        int[] at = new int[2];
        title.getLocationInWindow(at);
        // The bar colour is sampled at the title's top-left pixel, where no glyph is expected.
        int bar = drawn.getPixel(at[0], at[1]);
        // 1 is the lowest possible contrast ratio, so the maximum over the title's pixels can only
        // rise from here.
        double contrast = 1;
        for (int x = at[0]; x < at[0] + title.getWidth(); x++) {
            for (int y = at[1]; y < at[1] + title.getHeight(); y++) {
                contrast = Math.max(contrast, ColorUtils.calculateContrast(drawn.getPixel(x, y), bar));
            }
        }
        // The strongest title pixel must reach at least 3:1 against the bar.
        assertTrue("title contrast " + contrast, contrast >= 3);

        MoreMenuPopup menu = openMenu(home);
        assertTrue(menu.binding.ivDark.isSelected());
        assertTrue(DeviceCheck.isDarkTheme());
        menu.dismiss();

        // A page that finishes loading again is sent the dark theme mode again.
        page.getWebViewClient().onPageFinished(web, "https://web.lanvedor.com/");
        assertEquals("setThemeMode('dark');", page.getLastEvaluatedJavascript());
    }

    private static MoreMenuPopup openMenu(MainActivity home) {
        // Idles a second first so that the toolbar is ready before the more button is touched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.touch(home.getBinding().toolBar.binding.ibMore);
        return (MoreMenuPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
