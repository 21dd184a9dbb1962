/*
 * Runs one deferred action against a WebView, picked by the integer mode fixed at construction, so
 * a caller can post it to a Handler with a delay. Modes 0 to 2 inject JavaScript into the page,
 * mode 3 destroys the view, and mode 4, mode 5 and any other value pass the view to outside
 * helpers.
 */
package app.webui;

import android.webkit.WebView;

import com.applovin.impl.e8_2;
import com.inmobi.media.a2_2;

public final class DelayedWebScript implements Runnable {
    public final int mode;
    public final WebView webView;

    public DelayedWebScript(WebView webView, int mode) {
        this.mode = mode;
        this.webView = webView;
    }

    @Override
    public final void run() {
        // Modes 0 to 2 skip a null view, but mode 3 calls destroy directly and so needs a non-null
        // view.
        switch (this.mode) {
            case 0: {
                WebView view = this.webView;
                if (view != null) {
                    // evaluateJavascript runs asynchronously, and the null callback discards the
                    // script's result. Modes 0 and 1 run the same init call and differ only in the
                    // logged text.
                    view.evaluateJavascript("javascript:getApp().init();\nconsole.log(\"200ms延迟 qxzok\");", null);
                }
                return;
            }
            case 1: {
                WebView view = this.webView;
                if (view != null) {
                    view.evaluateJavascript("javascript:getApp().init();\nconsole.log(\"2000ms延迟 qxzok\");", null);
                }
                return;
            }
            case 2: {
                WebView view = this.webView;
                if (view != null) {
                    // Mode 2 calls createStyle and observeDocuments, which the loaded page must
                    // already define.
                    view.evaluateJavascript("javascript:console.log(\"200ms延迟 js开始执行基础模式\");\ncreateStyle();observeDocuments();\nconsole.log(\"200ms延迟 基础模式ok\");", null);
                }
                return;
            }
            case 3: {
                WebView view = this.webView;
                view.destroy();
                return;
            }
            case 4: {
                WebView view = this.webView;
                e8_2.f(view);
                return;
            }
            case 5: {
                WebView view = this.webView;
                com.applovin.impl.adview.a_2.d(view);
                return;
            }
            // Covers mode 6 and any other value that is not listed above.
            default: {
                WebView view = this.webView;
                a2_2.a(view);
                return;
            }
        }
    }
}
