// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl, obfuscated), which the
// build does not have. Used only by merged cases of app.dispatch3.ActionRunnableE0 that the app's
// own code never constructs. The stand-in shows no ad, so its steps have nothing to act on.
package com.applovin.impl;

public class e0 {
    public static void i(e0 target) {
    }

    public static void j(e0 target) {
    }
}
