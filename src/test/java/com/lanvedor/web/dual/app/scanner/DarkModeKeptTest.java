package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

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

/** Dark mode picked in the web page's more menu stays on when the menu and the page open again. */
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

        openMenu(home).binding.llDark.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DeviceCheck.isDarkTheme());
        assertEquals("setThemeMode('dark');", page.getLastEvaluatedJavascript());

        MoreMenuPopup menu = openMenu(home);
        assertTrue(menu.binding.ivDark.isSelected());
        assertTrue(DeviceCheck.isDarkTheme());
        menu.dismiss();

        page.getWebViewClient().onPageFinished(web, "https://web.lanvedor.com/");
        assertEquals("setThemeMode('dark');", page.getLastEvaluatedJavascript());
    }

    private static MoreMenuPopup openMenu(MainActivity home) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.getBinding().toolBar.binding.ibMore.performClick();
        return (MoreMenuPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
