// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl.sdk, obfuscated: its ad
// loader for JavaScript tags), which the build does not have. Used only by
// app.dispatch3.AdCallbackAdapter, which the app's own code never constructs. The stand-in loads no
// ad.
package com.applovin.impl.sdk;

import com.applovin.impl.q;
import com.applovin.impl.sdk.ad.b_2;

public class d {
    /** Told when an ad was loaded. */
    public interface a_2 {
        void a(b_2 ad);
    }

    /** The step after an ad's id was read; the stand-in never loads an ad, so it has nothing to do. */
    public static void a(d loader, a_2 listener, c.a_2 ad, q request, b_2 loadedAd, String adId) {
    }
}
