/*
 * Checks that the web page's toolbar changes its buttons once the page reports a login. The test
 * opens the web page, reads the toolbar through the home screen's binding, calls the page's script
 * interface directly as the page would, then lets the main looper run before checking which
 * buttons show.
 */
package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import app.webui.WhatsWebView;
import com.lanvedor.web.dual.app.scanner.databinding.LayoutToolBarBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The web page's toolbar: help for a user who has not logged in yet; once the page reports the
 * login, the saved files and keyboard buttons instead.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class ToolbarLoginTest {

    @Test
    public void toolbarShowsTheLoggedInButtonsWhenLoggedIn() {
        MainActivity home = Screens.openWebPage();
        LayoutToolBarBinding toolbar = home.getBinding().toolBar.binding;
        // isShown is true only when the view and every ancestor are visible and attached, so this
        // also catches a hidden toolbar.
        assertTrue(toolbar.ivHelp.isShown());
        assertFalse(toolbar.ibFileSaved.isShown());

        // Robolectric's shadow returns the object registered under the script name "parser";
        // calling it here plays the page's own login report.
        WebView web = home.webFragment.webContainer.agentWeb.getWebCreator().getWebView();
        ((WhatsWebView) shadowOf(web).getJavascriptInterface("parser")).checkUserLoginState(true);
        // The state change is handled through posts to the main thread, so the looper must run
        // before the new visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toolbar.ibFileSaved.isShown());
        assertTrue(toolbar.ibKeyboard.isShown());
        assertTrue(toolbar.ibMore.isShown());
        assertFalse(toolbar.ivHelp.isShown());
    }
}
