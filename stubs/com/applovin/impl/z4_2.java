// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl, obfuscated), which the
// build does not have. Used only by a merged case of app.dispatch4.ActionTask that the app's own
// code never constructs. The stand-in shows no ad, so the step has nothing to act on.
package com.applovin.impl;

public class z4_2 {
    public static void a(z4_2 target, Thread thread, long time) {
    }
}
