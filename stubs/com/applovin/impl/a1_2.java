// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl, obfuscated), which the
// build does not have. Used only by merged cases of app.listener.ActionClickListener,
// GlobalLayoutListener and app.dispatch3.ActionRunnableA1 that the app's own code never constructs.
package com.applovin.impl;

import android.view.View;
import android.widget.FrameLayout;

public class a1_2 {
    /** The SDK's click step; the stand-in shows no ad, so there is nothing to open. */
    public static void h(a1_2 target, View view) {
    }

    /** The SDK's layout step for a view placed in a frame; nothing is placed by the stand-in. */
    public static void j(a1_2 target, View view, FrameLayout frame) {
    }

    public static void e(a1_2 target) {
    }

    public static void g(a1_2 target) {
    }

    public static void d(a1_2 target) {
    }
}
