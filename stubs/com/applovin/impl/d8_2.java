// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl, obfuscated), which the
// build does not have. Used only by merged cases of app.dispatch3.SdkRunnable that the app's own
// code never constructs. The stand-in SDK is never started, so its steps have nothing to act on.
package com.applovin.impl;

import com.applovin.impl.sdk.j_2;

public final class d8_2 {
    private d8_2() {
    }

    public static void g(j_2 sdk) {
    }

    public static void h(j_2 sdk) {
    }
}
