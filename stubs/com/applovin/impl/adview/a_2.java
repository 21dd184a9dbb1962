// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl.adview, obfuscated), which
// the build does not have. Used only by merged cases of app.webui.DelayedWebScript and
// app.listener.DismissListener (and ads.mediation.TaskRunnable, opcode 3) that the app's own code
// never constructs.
package com.applovin.impl.adview;

import android.content.DialogInterface;
import android.webkit.WebView;

public class a_2 {
    /** The SDK's delayed step on its ad web view; the stand-in never loads an ad page into it. */
    public static void d(WebView webView) {
    }

    /** The SDK's dialog-dismissed step; the stand-in shows no ad, so there is nothing to resume. */
    public static void r(a_2 target, DialogInterface dialog) {
    }

    /** The SDK's step with a code; the stand-in never loads an ad page, so it has nothing to do. */
    public static void q(a_2 target, int code) {
    }
}
