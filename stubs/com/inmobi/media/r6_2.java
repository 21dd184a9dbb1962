// Stand-in for an internal piece of the InMobi SDK (com.inmobi.media, obfuscated), which the build
// does not have. Used only by a merged case of app.dispatch4.CallbackTask that the app's own code
// never constructs. The stand-in serves no InMobi ad, so the step has nothing to act on.
package com.inmobi.media;

public final class r6_2 {
    private r6_2() {
    }

    public static void b(g6_2 target, long timestamp, int count) {
    }
}
