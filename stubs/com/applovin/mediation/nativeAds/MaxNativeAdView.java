// Stand-in for an internal piece of the AppLovin MAX SDK (the native ad view, a plain FrameLayout
// here), which the build does not have. Used only by merged cases of
// app.listener.ActionClickListener and app.task.CallbackTask that the app's own code never
// constructs.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }

    /** The ad's click step; the stand-in never has an ad, so there is nothing to open. */
    public static void b(MaxNativeAd ad, View view) {
    }

    /** The view's deferred step; the stand-in view has no ad to render. */
    public static void c(MaxNativeAdView view) {
    }
}
