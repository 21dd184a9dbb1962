// Stand-in for an internal piece of the Unity Ads SDK (a banner view's posted runnable), which the
// build does not have. Used only by a merged case of app.listener.DispatchRunnable that the app's
// own code never constructs.
package com.unity3d.services.banners;

public class BannerView {
    /** The banner's posted step; the stand-in banner has nothing loaded, so there is nothing to do. */
    public static void a(BannerView view) {
    }
}
