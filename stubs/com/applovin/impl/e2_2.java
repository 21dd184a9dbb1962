// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl, obfuscated), which the
// build does not have. Used only by a merged case of app.dispatch3.SdkRunnable that the app's own
// code never constructs. The stand-in SDK is never started, so the step has nothing to act on.
package com.applovin.impl;

import com.applovin.impl.sdk.j_2;

public final class e2_2 {
    private e2_2() {
    }

    public static void c(j_2 sdk) {
    }
}
