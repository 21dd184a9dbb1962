// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl.sdk, obfuscated), which the
// build does not have. Used only by a merged case of ads.mediation.TaskRunnable that the app's own
// code never constructs. The stand-in SDK is never started, so the step has nothing to act on.
package com.applovin.impl.sdk;

public class h_2 {
    public static void b(a_2 target, int code) {
    }

    public static class a_2 {
    }
}
