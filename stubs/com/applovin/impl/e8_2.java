// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl, obfuscated), which the
// build does not have. Used only by a merged case of app.webui.DelayedWebScript that the app's own
// code never constructs.
package com.applovin.impl;

import android.webkit.WebView;

public class e8_2 {
    /** The SDK's delayed step on its ad web view; the stand-in never loads an ad page into it. */
    public static void f(WebView webView) {
    }
}
