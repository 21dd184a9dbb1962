package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import app.webui.WhatsWebView;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

/**
 * Basic mode (the default): when the web page starts, the app loads basic_whatsweb.js into it,
 * then calls its createStyle and observeDocuments; the script's answers through the "parser"
 * interface (fed here as the page gives them) set the page up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class BasicModeScriptTest {

    @Test
    public void basicModeLoadsItsScriptAndTheScriptsAnswersSetThePageUp() {
        MainActivity home = Screens.openWebPage();
        WebView web = home.webFragment.webContainer.agentWeb.getWebCreator().getWebView();
        ShadowWebView page = shadowOf(web);

        // The client is driven by hand; the web view under test loads nothing by itself.
        page.getWebViewClient().onPageStarted(web, "https://web.lanvedor.com/", null);
        // The script is loaded shortly after the page starts; 100 ms covers it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        String script = page.getLastLoadedUrl();
        assertTrue(script, script.startsWith("javascript:"));
        assertTrue(script.contains("window.createStyle = function"));
        assertTrue(script.contains("window.observeDocuments = function"));
        assertTrue(script.contains("window.setThemeMode = function"));
        assertFalse("a line comment would end the javascript: URL's script", script.matches("(?s).*[^:]//.*"));

        // The setup calls come 300 ms after the start in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(page.getLastEvaluatedJavascript().contains("createStyle();observeDocuments();"));
        // The page does not count as loaded until the script answers.
        assertFalse(home.webFragment.pageState.isLoaded);

        // observeDocuments' answers on a page that shows its login code
        WhatsWebView parser = (WhatsWebView) page.getJavascriptInterface("parser");
        // The answers in the order the page gives them: code shown, not logged in, document
        // changed, finished.
        parser.qrCodeShowed();
        parser.checkUserLoginState(false);
        parser.onDomChange();
        parser.onPageFinishAndSetModeFinish();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(home.webFragment.pageState.isLoaded);
        // The theme call is the last thing evaluated, after the page counts as loaded.
        assertEquals("setThemeMode('');", page.getLastEvaluatedJavascript());
    }
}
