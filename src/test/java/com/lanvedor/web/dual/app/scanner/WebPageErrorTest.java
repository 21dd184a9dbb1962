package com.lanvedor.web.dual.app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import app.webui.MoreMenuPopup;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

/**
 * A page that fails to load, from the launcher: the app's own error page shows, themed for day and
 * night, its "Back to home page" loads the home page, and a refresh once the network is back hides
 * it. The WebView's part (its client's callbacks) is played by the test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class WebPageErrorTest {

    /**
     * The home page, which the error page's "Back to home page" loads.
     */
    private static final String HOME = "https://web.lanvedor.com/";

    @Test
    public void failedPageShowsTheAppsErrorPage() {
        MainActivity home = Screens.openWebPage();
        WebView web = home.webFragment.webContainer.agentWeb.getWebCreator().getWebView();
        ShadowWebView page = shadowOf(web);
        // A failing home page in day mode shows the error page in the light colour.
        fails(web, HOME);
        View error = home.findViewById(R.id.cl_dayornight_error_to);
        assertDrawnIn(error, R.color.colorBgErrorLeft, "web_error_light");

        // The network back, the toolbar's refresh loads the page again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The refresh is touched before the test plays a load that starts and finishes with no
        // error, which must hide the error page.
        Screens.touch(home.getBinding().toolBar.binding.ibRefresh);
        page.getWebViewClient().onPageStarted(web, HOME, null);
        page.getWebViewClient().onPageFinished(web, HOME);
        assertFalse(error.isShown());

        // Logged in, dark mode picked by touch; a chat link that fails shows the dark error page.
        Screens.pageLogsIn(home);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Dark mode is picked from the more menu before the next failure, so the error page draws
        // in the dark colour.
        Screens.touch(home.getBinding().toolBar.binding.ibMore);
        MoreMenuPopup menu = (MoreMenuPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.touch(menu.binding.llDark);
        menu.dismiss();
        // A failure on a URL other than the home page also shows the error page.
        fails(web, HOME + "send?phone=15551234567");
        assertDrawnIn(error, R.color.colorBgErrorRight, "web_error_dark");

        // "Back to home page" loads HOME, which is exactly the last URL given to the WebView.
        Screens.touch(home.findViewById(R.id.layout_error_to_home_view));
        assertEquals(HOME, page.getLastLoadedUrl());
    }

    /** The page at the address starts loading and fails: no network. */
    private static void fails(WebView web, String url) {
        // The order is start, error, then finish, the way a WebView reports a failed main-frame
        // load. The error must come between start and finish.
        WebViewClient client = shadowOf(web).getWebViewClient();
        web.loadUrl(url);
        client.onPageStarted(web, url, null);
        // Only a main-frame error stands for the whole page failing. The request is marked as one
        // below.
        client.onReceivedError(web, mainFrame(url), new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_INTERNET_DISCONNECTED";
            }
        });
        client.onPageFinished(web, url);
    }

    /** The error page is drawn at the page's place in its background colour. */
    private static void assertDrawnIn(View error, int color, String name) {
        assertTrue(error.isShown());
        // The pixel is read 4 px in from the view's top-left corner, at its place in the window,
        // clear of any edge.
        Bitmap drawn = Screens.draw(error, name);
        int[] at = new int[2];
        error.getLocationInWindow(at);
        assertEquals(ContextCompat.getColor(error.getContext(), color), drawn.getPixel(at[0] + 4, at[1] + 4));
    }

    /**
     * A plain main-frame GET with no headers, no gesture and no redirect.
     */
    private static WebResourceRequest mainFrame(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Map.of();
            }
        };
    }
}
