// Stand-in for an internal piece of the InMobi SDK (com.inmobi.media, obfuscated), which the build
// does not have. Used only by merged cases of app.task.ConfigTask and ads.mediation.TaskRunnable (opcode 6) that the app's own code never
// constructs. The stand-in serves no InMobi ad, so its steps have nothing to act on.
package com.inmobi.media;

public class D5 {
    public static void a(D5 target, boolean flag, String label) {
    }

    public static void b(D5 target, boolean flag, String label) {
    }

    public static void a(D5 target, int code) {
    }
}
