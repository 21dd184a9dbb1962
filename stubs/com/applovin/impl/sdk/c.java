// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl.sdk, obfuscated: the
// reader of an ad's id), which the build does not have. Used only by
// app.dispatch3.AdCallbackAdapter, which the app's own code never constructs.
package com.applovin.impl.sdk;

import com.applovin.impl.sdk.ad.b_2;

public class c {
    /** An ad as the reader holds it. */
    public static class a_2 {
    }

    /** Told the id read for an ad. */
    public interface c_2 {
        void a(b_2 ad, String adId);
    }
}
