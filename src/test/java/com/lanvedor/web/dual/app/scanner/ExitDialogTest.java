package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.JsResult;
import android.webkit.WebView;

import app.feedback.DialogDefaults;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * Back on the web page while not logged in: the app asks the page whether it shows its home view
 * and, on its answer, shows the exit dialog, whose buttons can be touched. The page's leave
 * prompts reach the app's chrome client, which confirms them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class ExitDialogTest {

    @Test
    public void backWhileLoggedOutShowsTheExitDialog() {
        MainActivity home = Screens.openWebPage();
        WebView web = home.webFragment.webContainer.agentWeb.getWebCreator().getWebView();
        ShadowWebView page = shadowOf(web);

        // The callback is empty; only getResult is read afterwards.
        JsResult leave = new JsResult(result -> { });
        // True means the app's chrome client handled the prompt itself. The confirmed result lets
        // the page leave.
        assertTrue(page.getWebChromeClient().onJsBeforeUnload(web, "https://web.lanvedor.com/", "Leave?", leave));
        assertTrue(leave.getResult());

        home.onBackPressed();
        // The back press asks the page through evaluated JavaScript. The test answers in the
        // page's place.
        assertTrue(page.getLastEvaluatedJavascript().contains("_akau"));
        // evaluateJavascript delivers strings JSON-encoded, so the answer keeps its quotes.
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("\"no\"");
        // Runs what the answer queued on the main looper before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        DialogDefaults dialog = (DialogDefaults) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Screens.draw(dialog.findViewById(R.id.tv_exit_refresh), "exit-dialog");
        assertTrue(dialog.findViewById(R.id.tv_exit_phone).isShown());
        Screens.touch(dialog.findViewById(R.id.tv_exit_refresh));
        assertFalse(dialog.isShowing());
    }
}
