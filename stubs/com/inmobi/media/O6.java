// Stand-in for an internal piece of the InMobi SDK (com.inmobi.media, obfuscated), which the build
// does not have. Used only by merged cases of app.listener.ActionClickListener that the app's own
// code never constructs.
package com.inmobi.media;

import android.view.View;

public class O6 {
    /** The SDK's click step; the stand-in shows no ad, so there is nothing to open. */
    public static void a(O6 target, View view) {
    }
}
