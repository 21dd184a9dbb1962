// Stand-in for an internal piece of the InMobi SDK (com.inmobi.media, obfuscated: the tracker of a
// shown ad's screen), which the build does not have. Used only by merged cases of
// app.task.KeyEventTask that the app's own code never constructs. The stand-in serves no InMobi ad,
// so its steps have nothing to act on.
package com.inmobi.media;

import android.app.Activity;
import android.view.View;

public class a0 {
    public static void a(a0 owner, Activity activity, long time, boolean flag, oa_2 listener) {
    }

    public static void a(a0 owner, View view, long time, boolean flag, oa_2 listener) {
    }
}
