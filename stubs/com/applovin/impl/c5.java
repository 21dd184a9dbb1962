// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl, obfuscated), which the
// build does not have. Used only by a merged case of app.listener.DispatchRunnable that the app's
// own code never constructs.
package com.applovin.impl;

public class c5 {
    /** The SDK's deferred step; the stand-in has no ad state to act on. */
    public static void e(c5 target) {
    }
}
