// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl, obfuscated), which the
// build does not have. Used only by the default case of app.listener.DispatchRunnable, which the
// app's own code never constructs.
package com.applovin.impl;

public class a_2 {
    /** The SDK's deferred step; the stand-in has no ad state to act on. */
    public void b() {
    }
}
