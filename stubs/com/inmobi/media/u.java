// Stand-in for an internal piece of the InMobi SDK (com.inmobi.media, obfuscated), which the build
// does not have. Used only by a merged case (opcode 7) of ads.mediation.TaskRunnable that the app's
// own code never constructs. The stand-in serves no InMobi ad, so the step has nothing to act on.
package com.inmobi.media;

public final class u {
    private u() {
    }

    public static void b(int code, s1_2 target) {
    }
}
