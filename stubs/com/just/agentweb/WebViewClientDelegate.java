// Stand-in for AgentWeb (com.just.agentweb, not served by any registry): a WebViewClient that
// hands each call on to the client set as its delegate (mDelegate), when there is one.
package com.just.agentweb;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * Only these calls reach the delegate in this stub, unlike AgentWeb's delegate, which also passes
 * on others such as shouldInterceptRequest and onReceivedSslError.
 */
public class WebViewClientDelegate extends android.webkit.WebViewClient {
    private android.webkit.WebViewClient mDelegate;

    public WebViewClientDelegate() {
    }

    public WebViewClientDelegate(android.webkit.WebViewClient delegate) {
        this.mDelegate = delegate;
    }

    public android.webkit.WebViewClient getDelegate() {
        return mDelegate;
    }

    public void setDelegate(android.webkit.WebViewClient delegate) {
        this.mDelegate = delegate;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (mDelegate != null) {
            mDelegate.onPageStarted(view, url, favicon);
        } else {
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (mDelegate != null) {
            mDelegate.onPageFinished(view, url);
        } else {
            super.onPageFinished(view, url);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return mDelegate != null ? mDelegate.shouldOverrideUrlLoading(view, url) : super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return mDelegate != null ? mDelegate.shouldOverrideUrlLoading(view, request) : super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (mDelegate != null) {
            mDelegate.onReceivedError(view, errorCode, description, failingUrl);
        } else {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (mDelegate != null) {
            mDelegate.onReceivedError(view, request, error);
        } else {
            super.onReceivedError(view, request, error);
        }
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        if (mDelegate != null) {
            mDelegate.onUnhandledKeyEvent(view, event);
        } else {
            super.onUnhandledKeyEvent(view, event);
        }
    }
}
