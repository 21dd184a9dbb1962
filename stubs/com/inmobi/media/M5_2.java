// Stand-in for an internal piece of the InMobi SDK (com.inmobi.media, obfuscated), which the build
// does not have. Used only by merged cases of app.task.ActionTask that the app's own code never
// constructs. The stand-in serves no InMobi ad, so its steps have nothing to act on.
package com.inmobi.media;

public class M5_2 {
    public static void a(M5_2 target) {
    }

    public static void b(M5_2 target) {
    }

    public static void c(M5_2 target) {
    }
}
