// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl, obfuscated), which the
// build does not have. Used only by merged cases of app.listener.ActionClickListener that the app's
// own code never constructs.
package com.applovin.impl;

import android.view.View;

public class i1_2 {
    /** The SDK's click step; the stand-in shows no ad, so there is nothing to open. */
    public static void a(i1_2 target, View view) {
    }
}
