// Stand-in for an internal piece of the Unity Ads SDK (the SCAR banner container's posted
// runnable), which the build does not have. Used only by a merged case of
// app.listener.DispatchRunnable that the app's own code never constructs.
package com.unity3d.services.banners.view;

public class ScarBannerContainer {
    /** The container's posted step; the stand-in holds no banner, so there is nothing to do. */
    public static void a(ScarBannerContainer container) {
    }
}
