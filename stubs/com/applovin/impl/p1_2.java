// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl, obfuscated), which the
// build does not have. Used only by merged cases of app.listener.DispatchRunnable and
// ActionClickListener that the app's own code never constructs.
package com.applovin.impl;

import android.view.View;

public class p1_2 {
    /** The SDK's deferred step; the stand-in has no ad state to act on. */
    public static void e(p1_2 target) {
    }

    /** The SDK's click step; the stand-in shows no ad, so there is nothing to open. */
    public static void i(p1_2 target, View view) {
    }
}
