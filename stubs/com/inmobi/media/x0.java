// Stand-in for an internal piece of the InMobi SDK (com.inmobi.media, obfuscated), which the build
// does not have. Used only by merged cases of app.task.ReleaseTask that the app's own code never
// constructs. The stand-in serves no InMobi ad, so its steps have nothing to act on.
package com.inmobi.media;

public final class x0 {
    private x0() {
    }

    public static void a(E0_2 target) {
    }

    public static void b(E0_2 target) {
    }
}
