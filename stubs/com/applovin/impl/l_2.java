// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl, obfuscated: a debugger
// list of one adapter), which the build does not have. Used only by a merged case (kind 8) of
// app.media.StoreTask that the app's own code never constructs.
package com.applovin.impl;

public class l_2 {
    /** The SDK's step after its debugger data loaded; the stand-in has no debugger to fill. */
    public static void c(l_2 target, com.applovin.impl.sdk.j_2 sdk, j_2 adapter, d2 info, j2_2 response) {
    }
}
