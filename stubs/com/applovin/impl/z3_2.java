// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl, obfuscated), which the
// build does not have. Used only by merged cases of app.dispatch3.ActionRunnableZ3 that the app's
// own code never constructs. The stand-in shows no ad, so its steps have nothing to act on.
package com.applovin.impl;

public class z3_2 {
    public static void b(z3_2 target) {
    }

    public static void a(z3_2 target) {
    }
}
