// Stand-in for AgentWeb (com.just.agentweb, not served by any registry): the client that AgentWeb
// puts behind the app's page client. It keeps the set of pages started and not yet finished
// (mWaittingFinishSet), shows the progress indicator while one loads, shows the main-frame error
// view when the main page fails, and handles links whose scheme the WebView cannot load.
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.net.URISyntaxException;
import java.util.LinkedHashSet;
import java.util.Set;

public class DefaultWebClient extends WebViewClientDelegate {
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }

    private final Set<String> mWaittingFinishSet = new LinkedHashSet<>();
    private final AgentWeb agentWeb;
    private final OpenOtherPageWays openOtherPageWays;
    private final boolean interceptUnknownUrl;

    DefaultWebClient(AgentWeb agentWeb, OpenOtherPageWays openOtherPageWays, boolean interceptUnknownUrl) {
        this.agentWeb = agentWeb;
        this.openOtherPageWays = openOtherPageWays;
        this.interceptUnknownUrl = interceptUnknownUrl;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mWaittingFinishSet.add(url);
        agentWeb.showProgress(true);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        boolean waited = mWaittingFinishSet.remove(url);
        if (waited && !agentWeb.hasMainFrameError()) {
            agentWeb.hideErrorView();
        }
        agentWeb.showProgress(false);
        super.onPageFinished(view, url);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (failingUrl != null && failingUrl.equals(view.getUrl())) {
            agentWeb.showErrorView();
        }
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            agentWeb.showErrorView();
        }
        super.onReceivedError(view, request, error);
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleOtherScheme(view, url) || super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleOtherScheme(view, request.getUrl().toString()) || super.shouldOverrideUrlLoading(view, request);
    }

    /** http, https, about, data, blob, file and javascript pages load in the WebView; others go to another app. */
    private boolean handleOtherScheme(WebView view, String url) {
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null) {
            return false;
        }
        scheme = scheme.toLowerCase();
        if (scheme.equals("http") || scheme.equals("https") || scheme.equals("about") || scheme.equals("data")
                || scheme.equals("blob") || scheme.equals("file") || scheme.equals("javascript")) {
            return false;
        }
        if (interceptUnknownUrl && !scheme.equals("intent") && !scheme.equals("tel") && !scheme.equals("mailto")
                && !scheme.equals("sms")) {
            return true;
        }
        final Intent intent;
        try {
            intent = scheme.equals("intent") ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } catch (URISyntaxException e) {
            return true;
        }
        final Activity activity = agentWeb.getActivity();
        switch (openOtherPageWays) {
            case DISALLOW:
                return true;
            case ASK:
                if (activity != null && !activity.isFinishing()) {
                    new AlertDialog.Builder(activity)
                            .setMessage(url)
                            .setNegativeButton(android.R.string.cancel, null)
                            .setPositiveButton(android.R.string.ok, (dialog, which) -> startOther(activity, intent))
                            .show();
                }
                return true;
            default:
                startOther(activity != null ? activity : view.getContext(), intent);
                return true;
        }
    }

    private static void startOther(android.content.Context context, Intent intent) {
        try {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app handles the link; the page stays where it is.
        }
    }
}
