/*
 * Handles downloads that start in the chat web view. Every non-null URL is saved as the holder's
 * currentUrl, but only URLs starting with blob are acted on. When a MIME type is given, a
 * DownloadBean with a guessed file name goes to the fragment's startDownload, typed as video or
 * image when pendingDownload is set. When no MIME type is given, a script runs in the page to read
 * the blob's Content-Type and Content-Disposition headers and pass them to the page object parser.
 * pendingDownload is cleared at the end of each call with a non-null URL.
 */
package app.webui;

import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.JsAccessEntrace;
import com.lanvedor.web.dual.app.scanner.bean.DownloadBean;

import webjs.JsUtils;
import kotlin.text.StringsKt;

public final class WebDownloadListener implements DownloadListener {
    public final WhatsWebView holder;

    public WebDownloadListener(WhatsWebView webViewHolder) {
        this.holder = webViewHolder;
    }

    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        if (url == null) {
            return;
        }
        WhatsWebView webViewHolder = this.holder;
        webViewHolder.currentUrl = url;
        // This is a case-sensitive prefix test; other URLs start no download here, but currentUrl
        // and pendingDownload are still updated.
        if (StringsKt.startsWith(url, "blob", false)) {
            if (mimeType != null && mimeType.length() != 0) {
                String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
                DownloadBean downloadBean = new DownloadBean(url, mimeType, fileName, "", false);
                // File types 16 and 8 are set only while pendingDownload is set and only for video
                // or image MIME prefixes; otherwise the bean keeps the type its constructor gave
                // it.
                if (webViewHolder.pendingDownload) {
                    if (StringsKt.startsWith(mimeType, "video", false)) {
                        downloadBean.setFileType(16);
                    } else if (StringsKt.startsWith(mimeType, "image", false)) {
                        downloadBean.setFileType(8);
                    }
                }
                webViewHolder.fragment.startDownload(downloadBean);
            } else {
                // No MIME type known: request the blob's headers in the page and hand them to the parser bridge
                String escapedUrl = webViewHolder.currentUrl.replace("\\", "\\\\").replace("'", "\\'");
                // The line above doubles backslashes before escaping quotes, so the backslash
                // added before a quote is not doubled again and the URL stays inside the
                // single-quoted literal. The handler fires at readyState 2, once headers have
                // arrived, so it does not wait for the body. parser must exist as a JavaScript
                // object on the page, or the call throws inside the handler.
                String javascriptUrl = JsUtils.toJavascriptUrl("javascript:", JsUtils.concat("  var request = new XMLHttpRequest();        request.open('GET', '", escapedUrl, "', true);        request.onreadystatechange = function () {            if(request.readyState == 2) {                var contentType = request.getResponseHeader('Content-Type');                var contentDisposition = request.getResponseHeader('Content-Disposition');                parser.processHeader(contentType, contentDisposition);                return contentType;            }        };        request.send();"));
                AgentWeb agentWeb = webViewHolder.agentWeb;
                if (agentWeb != null) {
                    JsAccessEntrace jsAccessEntrace = agentWeb.getJsAccessEntrace();
                    if (jsAccessEntrace != null) {
                        // The header values reach the app through the parser call in the script,
                        // not through this callback's result.
                        jsAccessEntrace.callJs(javascriptUrl, new JsResultCallback(0));
                    }
                }
            }
        }
        // Cleared after every non-null URL, blob or not, so the type hint applies to one download
        // event only.
        webViewHolder.pendingDownload = false;
    }
}
