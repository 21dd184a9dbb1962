// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl, obfuscated), which the
// build does not have. Used only by merged cases of app.dispatch3.ActionRunnableV3 that the app's
// own code never constructs. The stand-in shows no ad, so its steps have nothing to act on.
package com.applovin.impl;

public class v3_2 {
    public static void d(v3_2 target) {
    }

    public static void e(v3_2 target) {
    }

    public static void g(v3_2 target) {
    }
}
