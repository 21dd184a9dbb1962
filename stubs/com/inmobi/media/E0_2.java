// Stand-in for an internal piece of the InMobi SDK (com.inmobi.media, obfuscated), which the build
// does not have. Used only by merged cases of app.task.PairTask and ReleaseTask that the app's own code never
// constructs. The stand-in serves no InMobi ad, so its steps have nothing to act on.
package com.inmobi.media;

public class E0_2 {
    public static void b(E0_2 target, ya_2 partner) {
    }

    public static void c(E0_2 target, ya_2 partner) {
    }

    public static void d(E0_2 target) {
    }
}
