// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl, obfuscated), which the
// build does not have. Used only by a merged case (kind 6) of app.listener.DismissListener that the
// app's own code never constructs, and by app.dispatch3.AdCallbackAdapter (its debugger screen
// steps).
package com.applovin.impl;

import android.app.Activity;
import android.content.DialogInterface;

public class h_2 {
    /** The SDK's dialog-dismissed step; the stand-in shows no ad, so there is nothing to resume. */
    public static void d(h_2 target, DialogInterface dialog) {
    }

    /** The debugger screen step for a mediated ad unit; the stand-in SDK has no debugger data. */
    public static void b(j2_2 host, j_2 adapter, k_2 extra, com.applovin.impl.sdk.j_2 sdk,
            Activity activity) {
    }

    /** The debugger data step; the stand-in SDK has no debugger data. */
    public static void c(h_2 host, com.applovin.impl.sdk.j_2 sdk, j_2 adapter, k_2 extra, d2 info,
            j2_2 response) {
    }
}
