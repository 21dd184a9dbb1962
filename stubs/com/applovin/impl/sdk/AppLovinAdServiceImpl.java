// Stand-in for the AppLovin SDK class com.applovin.impl.sdk.AppLovinAdServiceImpl (its ad service),
// which the build does not have. Used only by app.dispatch3.AdCallbackAdapter, which the app's own
// code never constructs. The stand-in loads no ad: a loaded ad never reaches it.
package com.applovin.impl.sdk;

import com.applovin.impl.q;
import com.applovin.impl.sdk.ad.b_2;
import com.applovin.sdk.AppLovinAdLoadListener;

import org.json.JSONObject;

public class AppLovinAdServiceImpl {
    public static void h(AppLovinAdServiceImpl service, AppLovinAdLoadListener listener, JSONObject data, q request, b_2 ad) {
    }
}
