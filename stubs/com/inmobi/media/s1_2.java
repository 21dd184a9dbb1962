// Stand-in for an internal piece of the InMobi SDK (com.inmobi.media, obfuscated), which the build
// does not have. Used only by a merged case (opcode 7) of ads.mediation.TaskRunnable that the app's
// own code never constructs.
package com.inmobi.media;

public class s1_2 {
}
