// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl, obfuscated), which the
// build does not have. Used only by a merged case (kind 6) of app.listener.DismissListener that the
// app's own code never constructs.
package com.applovin.impl;

import android.content.DialogInterface;

public class h_2 {
    /** The SDK's dialog-dismissed step; the stand-in shows no ad, so there is nothing to resume. */
    public static void d(h_2 target, DialogInterface dialog) {
    }
}
