// Stand-in for AgentWeb (com.just.agentweb, not served by any registry): puts a real
// android.webkit.WebView into a parent view with a progress bar and a main-frame error view,
// wires the app's page and chrome clients to it, and gives access to loading pages, running
// JavaScript and adding JavaScript interfaces.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

/**
 * Builds nothing until PreAgentWeb.ready() or get() runs; ready() calls build() once, even if
 * called again. build() turns on JavaScript and DOM storage, allows file access unless the type is
 * STRICT_CHECK, and places the WebView in a FrameLayout, with a thin progress bar if one was asked
 * for. It joins the app's page client with DefaultWebClient, passes chrome callbacks on to the
 * app's chrome client, and adds the frame to the parent. loadUrl, reload and callJs go through
 * runOnMain, so calls from other threads are posted to the main looper; adding JavaScript objects
 * runs on the caller's thread. showProgress(true) clears the mainFrameError flag that
 * showErrorView sets, and the error view is only made when it is first needed.
 */
public final class AgentWeb {
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final Builder builder;
    private final WebView webView;
    private final FrameLayout frame;
    private ProgressBar indicator;
    private View errorView;
    private boolean mainFrameError;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AgentWeb(Builder builder) {
        this.builder = builder;
        Context context = builder.parent.getContext();
        this.webView = builder.webView != null ? builder.webView : new LollipopFixedWebView(context);
        this.frame = new FrameLayout(context);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.getActivity());
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    Activity getActivity() {
        return builder.activity;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void build() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(builder.securityType != SecurityType.STRICT_CHECK);
        if (webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        if (builder.useIndicator) {
            indicator = new ProgressBar(frame.getContext(), null, android.R.attr.progressBarStyleHorizontal);
            indicator.setVisibility(View.GONE);
            frame.addView(indicator, new FrameLayout.LayoutParams(-1, (int) (3 * frame.getResources().getDisplayMetrics().density)));
        }
        DefaultWebClient defaultWebClient = new DefaultWebClient(this, builder.openOtherPageWays, builder.interceptUnknownUrl);
        if (builder.webViewClient instanceof WebViewClientDelegate) {
            ((WebViewClientDelegate) builder.webViewClient).setDelegate(defaultWebClient);
            webView.setWebViewClient(builder.webViewClient);
        } else if (builder.webViewClient != null) {
            defaultWebClient.setDelegate(builder.webViewClient);
            webView.setWebViewClient(defaultWebClient);
        } else {
            webView.setWebViewClient(defaultWebClient);
        }
        final android.webkit.WebChromeClient chromeClient = builder.webChromeClient;
        webView.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (indicator != null) {
                    indicator.setProgress(newProgress);
                }
                if (chromeClient != null) {
                    chromeClient.onProgressChanged(view, newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (chromeClient != null) {
                    chromeClient.onReceivedTitle(view, title);
                }
            }

            @Override
            public void onPermissionRequest(android.webkit.PermissionRequest request) {
                if (chromeClient != null) {
                    chromeClient.onPermissionRequest(request);
                } else {
                    request.deny();
                }
            }

            @Override
            public boolean onJsBeforeUnload(WebView view, String url, String message, android.webkit.JsResult result) {
                return chromeClient != null ? chromeClient.onJsBeforeUnload(view, url, message, result)
                        : super.onJsBeforeUnload(view, url, message, result);
            }

            @Override
            public boolean onConsoleMessage(android.webkit.ConsoleMessage consoleMessage) {
                return chromeClient != null ? chromeClient.onConsoleMessage(consoleMessage) : super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<android.net.Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                return chromeClient != null && chromeClient.onShowFileChooser(view, filePathCallback, fileChooserParams);
            }
        });
        ViewGroup.LayoutParams params = builder.layoutParams != null ? builder.layoutParams : new ViewGroup.LayoutParams(-1, -1);
        if (builder.index < 0) {
            builder.parent.addView(frame, params);
        } else {
            builder.parent.addView(frame, builder.index, params);
        }
    }

    void showProgress(boolean show) {
        if (indicator != null) {
            indicator.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (show) {
            mainFrameError = false;
        }
    }

    boolean hasMainFrameError() {
        return mainFrameError;
    }

    void showErrorView() {
        mainFrameError = true;
        if (errorView == null) {
            errorView = builder.errorView;
            if (errorView == null) {
                Context context = frame.getContext();
                int layout = builder.errorLayout != 0 ? builder.errorLayout
                        : context.getResources().getIdentifier("agentweb_error_page", "layout", context.getPackageName());
                if (layout == 0) {
                    return;
                }
                errorView = LayoutInflater.from(context).inflate(layout, frame, false);
                View reloadView = builder.errorClickId > 0 ? errorView.findViewById(builder.errorClickId) : null;
                (reloadView != null ? reloadView : errorView).setOnClickListener(v -> webView.reload());
            }
            if (errorView.getParent() != null) {
                ((ViewGroup) errorView.getParent()).removeView(errorView);
            }
            frame.addView(errorView, new FrameLayout.LayoutParams(-1, -1));
        }
        errorView.setVisibility(View.VISIBLE);
        errorView.bringToFront();
    }

    void hideErrorView() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public IUrlLoader getUrlLoader() {
        return new IUrlLoader() {
            @Override
            public void loadUrl(String url) {
                runOnMain(() -> webView.loadUrl(url));
            }

            @Override
            public void reload() {
                runOnMain(webView::reload);
            }
        };
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace() {
            @Override
            public void callJs(String js, ValueCallback<String> callback) {
                runOnMain(() -> webView.evaluateJavascript(js, callback));
            }
        };
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                webView.addJavascriptInterface(object, name);
                return this;
            }
        };
    }

    public IAgentWebSettings getAgentWebSettings() {
        return webView::getSettings;
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /** Collects the parent, the WebView, its clients and options, then builds the AgentWeb. */
    public static final class Builder {
        final Activity activity;
        ViewGroup parent;
        int index = -1;
        ViewGroup.LayoutParams layoutParams;
        boolean useIndicator;
        View errorView;
        int errorLayout;
        int errorClickId = -1;
        WebView webView;
        android.webkit.WebViewClient webViewClient;
        android.webkit.WebChromeClient webChromeClient;
        SecurityType securityType = SecurityType.DEFAULT_CHECK;
        DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        boolean interceptUnknownUrl;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.index = index;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator() {
            this.useIndicator = true;
            return this;
        }

        public Builder setMainFrameErrorView(View errorView) {
            this.errorView = errorView;
            return this;
        }

        /**
         * A layout for the error page, used when no error view is given; clickId names the view
         * that reloads (-1: the whole page).
         */
        public Builder setMainFrameErrorView(int layoutRes, int clickId) {
            this.errorLayout = layoutRes;
            this.errorClickId = clickId;
            return this;
        }

        public Builder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public Builder setWebViewClient(android.webkit.WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        public Builder setWebChromeClient(android.webkit.WebChromeClient client) {
            this.webChromeClient = client;
            return this;
        }

        public Builder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.openOtherPageWays = ways;
            return this;
        }

        public Builder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            if (parent == null) {
                throw new IllegalStateException("setAgentWebParent must be called first");
            }
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    /** An AgentWeb whose views are put in place by ready(). */
    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;
        private boolean ready;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            if (!ready) {
                agentWeb.build();
                ready = true;
            }
            return this;
        }

        public AgentWeb get() {
            ready();
            return agentWeb;
        }
    }
}
