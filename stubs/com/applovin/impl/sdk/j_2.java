// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl.sdk, obfuscated: the SDK
// core), which the build does not have. Used only by merged cases of app.media.StoreTask and
// app.dispatch3.SdkRunnable that the app's own code never constructs. The stand-in SDK is never
// started, so its steps have nothing to act on.
package com.applovin.impl.sdk;

public class j_2 {
    public static void g(j_2 sdk) {
    }

    public static void i(j_2 sdk) {
    }

    public static void l(j_2 sdk) {
    }

    public static void o(j_2 sdk) {
    }

    public static void p(j_2 sdk) {
    }

    public static void q(j_2 sdk) {
    }

    public static void r(j_2 sdk) {
    }

    public static void s(j_2 sdk) {
    }
}
