/*
 * Lets one class serve four unrelated callback interfaces by capturing four context values and
 * forwarding each callback, plus its own arguments, to a static handler. The fields are typed
 * Object so each constructor can fill them for whichever callback the instance will serve, and
 * every callback method casts them back to the types its handler takes. An instance must therefore
 * receive only the callback that matches how it was built; otherwise a cast fails with
 * ClassCastException.
 */
package app.dispatch3;

import android.app.Activity;

import com.applovin.impl.d;
import com.applovin.impl.d2;
import com.applovin.impl.j2_2;
import com.applovin.impl.k2_2;
import com.applovin.impl.q;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.ad.b_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.sdk.AppLovinAdLoadListener;

import org.json.JSONObject;

public final class AdCallbackAdapter implements d.b_2, k2_2.a_2, com.applovin.impl.sdk.d.a_2, com.applovin.impl.sdk.c.c_2 {
    public final Object host;
    public final Object listener;
    public final Object sdk;
    public final Object extra;

    /**
     * Overload resolution picks this typed constructor when the arguments match these parameter
     * types, and falls back to the Object overload below otherwise.
     */
    public AdCallbackAdapter(com.applovin.impl.h_2 host, com.applovin.impl.sdk.j_2 sdk, com.applovin.impl.j_2 listener,
            com.applovin.impl.k_2 extra) {
        this.host = host;
        this.sdk = sdk;
        this.listener = listener;
        this.extra = extra;
    }

    @Override
    public void a(Activity activity) {
        com.applovin.impl.sdk.j_2 sdk = (com.applovin.impl.sdk.j_2)this.sdk;
        // Only that detail activity type is accepted; any other Activity throws here.
        MaxDebuggerAdUnitDetailActivity detailActivity = (MaxDebuggerAdUnitDetailActivity)activity;
        com.applovin.impl.h_2.b((com.applovin.impl.j2_2)this.host, (com.applovin.impl.j_2)this.listener, (com.applovin.impl.k_2)this.extra, sdk, detailActivity);
    }

    /**
     * Stores its third argument in extra and its fourth in sdk; the two b_2 callbacks below read
     * them back as data and request.
     */
    public AdCallbackAdapter(Object ads, Object listener, Object data, Object request) {
        this.host = ads;
        this.listener = listener;
        this.extra = data;
        this.sdk = request;
    }

    @Override
    public void a(d2 androidAppLovinSdk, j2_2 wrapperSdk) {
        com.applovin.impl.j_2 listener = (com.applovin.impl.j_2)this.listener;
        com.applovin.impl.k_2 extra = (com.applovin.impl.k_2)this.extra;
        com.applovin.impl.h_2.c((com.applovin.impl.h_2)this.host, (com.applovin.impl.sdk.j_2)this.sdk, listener, extra, androidAppLovinSdk, wrapperSdk);
    }

    @Override
    public void a(b_2 appLovinAdImpl) {
        JSONObject data = (JSONObject)this.extra;
        q request = (q)this.sdk;
        AppLovinAdServiceImpl.h((AppLovinAdServiceImpl)this.host, (AppLovinAdLoadListener)this.listener, data, request, appLovinAdImpl);
    }

    @Override
    public void a(b_2 ad, String adIdStr) {
        com.applovin.impl.sdk.d.a_2 jsListener = (com.applovin.impl.sdk.d.a_2)this.listener;
        com.applovin.impl.sdk.c.a_2 adImpl = (com.applovin.impl.sdk.c.a_2)this.extra;
        q request = (q)this.sdk;
        com.applovin.impl.sdk.d.a((com.applovin.impl.sdk.d)this.host, jsListener, adImpl, request, ad, adIdStr);
    }
}
