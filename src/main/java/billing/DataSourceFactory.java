package billing;

import android.webkit.WebChromeClient;

import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;

import webstate.WebMode;

/**
 * What a web dialog reports back to: for the mode switch, the mode in use and the MainActivity
 * that changes it; for the file chooser, the web view that asked and the chooser's parameters.
 */
public final class DataSourceFactory {
    public WebMode mode;
    public Object activity;
    public Object webView;
    public WebChromeClient.FileChooserParams params;

    public DataSourceFactory(WebMode mode, MainActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    public DataSourceFactory(Object webView, WebChromeClient.FileChooserParams fileChooserParams) {
        this.webView = webView;
        this.params = fileChooserParams;
    }
}
