// Stand-in for an internal piece of the InMobi SDK (com.inmobi.media, obfuscated), which the build
// does not have. Used only by a merged case of app.webui.DelayedWebScript that the app's own code
// never constructs.
package com.inmobi.media;

import android.webkit.WebView;

public class a2_2 {
    /** The SDK's delayed step on its ad web view; the stand-in never loads an ad page into it. */
    public static void a(WebView webView) {
    }
}
