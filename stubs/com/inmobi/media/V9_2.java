// Stand-in for an internal piece of the InMobi SDK (com.inmobi.media, obfuscated), which the build
// does not have. Used only by a merged case of app.task.NativeTask that the app's own code never
// constructs. The stand-in serves no InMobi ad, so the step has nothing to act on.
package com.inmobi.media;

import callbacks.UnaryCallback;

public final class V9_2 {
    private V9_2() {
    }

    public static void a(UnaryCallback callback, Y9_2 helper) {
    }
}
