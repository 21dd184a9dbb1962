// Stand-in for an internal piece of the InMobi SDK (com.inmobi.media, obfuscated), which the build
// does not have. Used only by a merged case of ads.mediation.TaskRunnable that the app's own code
// never constructs. The stand-in serves no InMobi ad, so the step has nothing to act on.
package com.inmobi.media;

public class w5_2 {
    public static void a(w5_2 target, int code) {
    }
}
