package com.droid.developer.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView that shows the privacy policy and the questionnaire page; it keeps page navigation
 * inside itself.
 */
public class PolicyWebView extends WebView {
    public PolicyWebView(Context context) {
        super(context);
        // Without a WebViewClient, a tapped link would go to an outside browser instead of loading
        // here.
        setWebViewClient(new android.webkit.WebViewClient());
    }

    public PolicyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new android.webkit.WebViewClient());
    }
}
