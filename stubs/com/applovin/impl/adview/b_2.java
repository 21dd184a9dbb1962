// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl.adview, obfuscated), which
// the build does not have. Used only by a merged case of app.audiotext.ActionListener that the
// app's own code never constructs.
package com.applovin.impl.adview;

import android.view.View;

public class b_2 {
    /** The SDK's long-click handler of its ad view; the stand-in has no ad view, so it does not consume the click. */
    public static boolean b(b_2 target, View view) {
        return false;
    }
}
