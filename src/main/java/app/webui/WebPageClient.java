/*
 * Drives page loading for a WhatsWebView host: it flags load state, schedules setup scripts, keeps
 * navigation on the app's own site, and reacts to errors and logout URLs. For URLs under the site
 * prefix, onPageStarted launches a status coroutine, initialises the host once and posts setup for
 * the current mode: setUp and two init scripts in advanced mode, otherwise setDown2 and the basic
 * style script. onPageFinished applies the resolved mode and reports whether the URL is usable.
 * The request-based shouldOverrideUrlLoading sends stray loads back to a locale URL and counts
 * them to report redirects. It also treats logout and root URLs as logout and passes off-site
 * links to openExternal.
 */
package app.webui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.IUrlLoader;
import com.just.agentweb.WebCreator;
import com.just.agentweb.WebViewClient;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;

import java.util.Objects;

import app.feedback.ModeSwitchDialog;
import app.listener.Marker;
import kotlin.jvm.internal.Intrinsics;
import webjs.JsUtils;
import webstate.DeviceCheck;
import webstate.RedirectEvent;
import webstate.RedirectReporter;
import webstate.WebMode;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class WebPageClient extends WebViewClient {
    /**
     * Counts forced reloads. Every second one is reported, and then the counter goes back to 0.
     */
    public int redirectCount;
    public final WhatsWebView host;

    public WebPageClient(WhatsWebView whatsWebView) {
        this.host = whatsWebView;
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        // Set to true here and in both error handlers. The override methods read it to choose
        // between forcing a reload and opening links externally.
        WhatsWebView.sPageLoading = true;
        WhatsWebView whatsWebView = this.host;
        // Cleared at each page start, so the error flag reflects only the current load.
        whatsWebView.hasError = false;
        // Everything below runs only for URLs that start with the site prefix, compared
        // case-sensitively because the flag is false.
        if (url != null && StringsKt.startsWith(url, "https://web.lanvedor.com/", false)) {
            BuildersKt.launch(this.host.scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new StatusImageDataJsTask(this.host, null));
            Handler handler = new Handler(Looper.getMainLooper());
            if (StringsKt.contains(url, "https://web.lanvedor.com/", false) || StringsKt.contains(url, "https://web.lanvedor.com/", false)) {
                WhatsWebView hostView = this.host;
                // initialized makes init run only once, until shouldOverrideUrlLoading clears it
                // before a forced reload.
                if (!hostView.initialized) {
                    hostView.initialized = true;
                    hostView.init();
                }
            }
            ModeSwitchDialog.userSwitched = false;
            AgentWeb mAgentWeb = this.host.getMAgentWeb();
            WebCreator webCreator;
            // Resolves the WebView through AgentWeb, giving null if either is missing. In that
            // case DelayedWebScript modes 0 to 2 skip their script.
            WebView pageWebView = (mAgentWeb == null || (webCreator = mAgentWeb.getWebCreator()) == null) ? null : webCreator.getWebView();
            // Advanced timeline on the main looper: setUp at 50 ms, the init script at 250 ms and
            // a second init at 2050 ms. The early return keeps the basic setup from also running.
            if (DeviceCheck.webMode == WebMode.ADVANCED) {
                final WhatsWebView advancedHost = this.host;
                handler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        advancedHost.setUp();
                    }
                }, 50L);
                handler.postDelayed(new DelayedWebScript(pageWebView, 0), 250L);
                handler.postDelayed(new DelayedWebScript(pageWebView, 1), 2050L);
                return;
            }
            final WhatsWebView basicHost = this.host;
            // Basic timeline: setDown2 at 50 ms, then the style and observer script at 250 ms.
            handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    basicHost.setDown2();
                }
            }, 50L);
            handler.postDelayed(new DelayedWebScript(pageWebView, 2), 250L);
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        Objects.toString(DeviceCheck.webMode);
        WhatsWebView whatsWebView = this.host;
        whatsWebView.fragment.getClass();
        // The mode is applied on every finished load, whatever the URL. checkNotNull on url then
        // throws if WebView passes null.
        whatsWebView.applyMode(DeviceCheck.resolveMode());
        Intrinsics.checkNotNull(url);
        // isCanUseWebPage gets true only for URLs under the site prefix, and the URL is passed
        // along in both cases.
        if (StringsKt.startsWith(url, "https://web.lanvedor.com/", false)) {
            this.host.isCanUseWebPage(true, url);
        } else {
            this.host.isCanUseWebPage(false, url);
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        // Legacy error callback. It marks the host as failed and sets sPageLoading, so later
        // override checks take the loading path.
        this.host.hasError = true;
        WhatsWebView.sPageLoading = true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Only when not loading, a non-null URL outside the site prefix is opened externally, and
        // returning true cancels the WebView load.
        if (url != null && !WhatsWebView.sPageLoading && !StringsKt.startsWith(url, "https://web.lanvedor.com/", false)) {
            WhatsWebView.openExternal(this.host, url);
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        if (webResourceError != null) {
            webResourceError.getErrorCode();
        }
        CharSequence sequence = webResourceError != null ? webResourceError.getDescription() : null;
        Uri url = webResourceRequest != null ? webResourceRequest.getUrl() : null;
        Objects.toString(sequence);
        Objects.toString(url);
        Objects.toString(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        this.host.hasError = true;
        // Applies to any failed resource, including subresources, not only the main page.
        WhatsWebView.sPageLoading = true;
        if (webResourceRequest != null) {
            Objects.toString(webResourceRequest.getUrl());
            String requestUrl = webResourceRequest.getUrl().toString();
            Intrinsics.checkNotNullExpressionValue(requestUrl, "toString(...)");
            // For a failure under the site prefix, an activity that implements Marker is told that
            // the login state is false.
            if (StringsKt.startsWith(requestUrl, "https://web.lanvedor.com/", false)) {
                FragmentActivity activity = this.host.fragment.getActivity();
                if (activity != null && (activity instanceof Marker)) {
                    ((MainActivity) ((Marker) activity)).onLoginStateChanged(false, false);
                }
            }
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        Uri url = webResourceRequest.getUrl();
        if (url != null) {
            boolean debug = WhatsWebView.sDebug;
            url.toString();
            WhatsWebView whatsWebView = this.host;
            // localeUrl is a fixed prefix followed by the device language code, for example the
            // prefix plus "de" on a German device.
            String localeUrl = JsUtils.concat("https://web.lanvedor.com/%F0%9F%8C%90/", whatsWebView.getResources().getConfiguration().locale.getLanguage());
            // While sPageLoading is set, any URL other than the bare root or localeUrl is replaced
            // by a load of localeUrl.
            if (WhatsWebView.sPageLoading && !Intrinsics.areEqual(url.toString(), "https://web.lanvedor.com/") && !Intrinsics.areEqual(url.toString(), localeUrl)) {
                int count = this.redirectCount + 1;
                this.redirectCount = count;
                // Example: the first stray URL makes the count 1 and only reloads. The second
                // makes it 2, resets it to 0 and launches a redirect_error report with that URL on
                // the IO dispatcher.
                if (count == 2) {
                    this.redirectCount = 0;
                    // The reporter is created on first use and kept on the host, so later reports
                    // reuse its scope.
                    if (this.host.redirectReporter == null) {
                        this.host.redirectReporter = new RedirectReporter();
                    }
                    RedirectReporter redirectReporter = this.host.redirectReporter;
                    Intrinsics.checkNotNull(redirectReporter);
                    String build = webResourceRequest.getUrl().toString();
                    Intrinsics.checkNotNullExpressionValue(build, "toString(...)");
                    BuildersKt.launch(redirectReporter.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RedirectEvent("redirect_error", build, null));
                }
                url.toString();
                WhatsWebView hostView = this.host;
                // The host's login and timeout state is reset before the reload. Clearing
                // initialized lets onPageStarted run init again.
                hostView.hasLoggedInBefore = false;
                hostView.loginViewDetected = false;
                hostView.loadTimeout = 240;
                hostView.reloadPending = false;
                hostView.initialized = false;
                AgentWeb mAgentWeb = hostView.getMAgentWeb();
                IUrlLoader urlLoader;
                if (mAgentWeb != null && (urlLoader = mAgentWeb.getUrlLoader()) != null) {
                    urlLoader.loadUrl(localeUrl);
                }
                // Returns true even when AgentWeb or its loader is null, which drops the stray
                // navigation without a replacement load.
                return true;
            }
            String uri = url.toString();
            Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
            // Both post_logout URL forms checked here call handleLogout and cancel the navigation.
            if (StringsKt.startsWith(uri, "https://www.lanvedor.com/?post_logout", false)) {
                this.host.handleLogout();
                url.toString();
                return true;
            }
            String currentUrl = url.toString();
            Intrinsics.checkNotNullExpressionValue(currentUrl, "toString(...)");
            // The bare root URL reaches this check whether or not sPageLoading is set, because the
            // reload branch excludes it, and it is handled as a logout.
            if (StringsKt.startsWith(currentUrl, "https://web.lanvedor.com/?post_logout", false) || Intrinsics.areEqual(url.toString(), "https://web.lanvedor.com/")) {
                this.host.handleLogout();
                url.toString();
                return true;
            } else if (!WhatsWebView.sPageLoading) {
                String pageUrl = url.toString();
                Intrinsics.checkNotNullExpressionValue(pageUrl, "toString(...)");
                if (!StringsKt.startsWith(pageUrl, "https://web.lanvedor.com/", false)) {
                    String externalUrl = url.toString();
                    Intrinsics.checkNotNullExpressionValue(externalUrl, "toString(...)");
                    WhatsWebView.openExternal(this.host, externalUrl);
                    url.toString();
                    return true;
                }
            }
        }
        // Reached for null URLs and on-site navigations, which leaves the decision to the base
        // client.
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    @Override
    public final void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
        // Defers to the base client, and nothing else is done with the key event.
        super.onUnhandledKeyEvent(webView, keyEvent);
        Objects.toString(keyEvent);
    }
}
