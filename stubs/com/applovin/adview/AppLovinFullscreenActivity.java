// Stand-in for an internal piece of the AppLovin SDK (its full-screen ad activity's posted
// runnable), which the build does not have. Used only by a merged case of
// app.listener.DispatchRunnable that the app's own code never constructs.
package com.applovin.adview;

public class AppLovinFullscreenActivity {
    /** The activity's posted step; no ad is ever shown by the stand-in, so there is nothing to do. */
    public static void a(AppLovinFullscreenActivity activity) {
    }
}
