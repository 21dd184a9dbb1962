// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl, obfuscated: the prompt
// that asks before opening an ad's link), which the build does not have. Used only by a merged case
// of app.ads.support.ClickDispatcher that the app's own code never constructs. The stand-in shows
// no ad, so no link is opened.
package com.applovin.impl;

import android.content.DialogInterface;
import android.net.Uri;

public final class q0_2 {
    private q0_2() {
    }

    public static void d(Uri uri, DialogInterface dialog, int which) {
    }
}
