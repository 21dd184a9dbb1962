// Stand-in for the AppLovin SDK's banner view com.applovin.adview.AppLovinAdView, which no registry
// serves: a plain empty view that never loads or shows an ad.
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinAdView extends FrameLayout {
    /**
     * The SDK and size arguments are ignored.
     */
    public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize size, Context context) {
        super(context);
    }
}
