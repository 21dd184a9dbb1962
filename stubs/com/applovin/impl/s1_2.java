// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl, obfuscated), which the
// build does not have. Used only by a merged case (the default kind) of
// app.web.fragment.PopupActionListener that the app's own code never constructs.
package com.applovin.impl;

import android.app.Activity;
import android.view.View;

import com.applovin.impl.sdk.j_2;

public class s1_2 {
    /** The SDK's click step on one of its own views; the stand-in shows no ad, so nothing follows. */
    public static void T(s1_2 target, Activity activity, j_2 sdk, View view) {
    }
}
