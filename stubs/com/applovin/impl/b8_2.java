// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl, obfuscated), which the
// build does not have. Used only by merged cases of app.dispatch3.ActionRunnableB8 that the app's
// own code never constructs. The stand-in shows no ad, so its steps have nothing to act on.
package com.applovin.impl;

public class b8_2 {
    public static void b(b8_2 target) {
    }

    public static void d(b8_2 target) {
    }
}
