// Stand-in for AgentWeb (com.just.agentweb, not served by any registry): runs JavaScript in the
// AgentWeb's WebView.
package com.just.agentweb;

import android.webkit.ValueCallback;

public interface JsAccessEntrace {
    void callJs(String js, ValueCallback<String> callback);

    /** Runs the script and ignores its result. */
    default void callJs(String js) {
        callJs(js, null);
    }
}
