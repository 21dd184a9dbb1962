// Stand-in for an internal piece of the InMobi SDK (com.inmobi.media, obfuscated), which the build
// does not have. Used only by merged cases of app.listener.ActionClickListener and
// app.task.DispatchTask that the app's own code never constructs.
package com.inmobi.media;

import android.view.View;
import android.view.ViewGroup;

public class k2_2 {
    /** The SDK's click step; the stand-in shows no ad, so there is nothing to open. */
    public static void a(k2_2 target, View view) {
    }

    /** The SDK's step on an ad container; the stand-in puts nothing into it. */
    public static void a(k2_2 target, ViewGroup container) {
    }
}
