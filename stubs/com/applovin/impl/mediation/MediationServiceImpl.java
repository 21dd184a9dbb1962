// Stand-in for an internal piece of the AppLovin SDK (its mediation service), which the build does
// not have. Used only by merged cases of app.media.StoreTask that the app's own code never
// constructs. No ad is mediated here, so a collected signal has nowhere to go.
package com.applovin.impl.mediation;

import com.applovin.impl.j4_2;
import com.applovin.impl.u2_2;
import com.applovin.impl.mediation.ads.a_2;

public class MediationServiceImpl {
    /** The SDK's step after an adapter's signal was collected. */
    public static void e(MediationServiceImpl service, g_2 adapter, j4_2 adapterInfo, String signal) {
    }

    /** The SDK's step after an ad's signal was collected; the stand-in loads no ad. */
    public static void d(MediationServiceImpl service, u2_2 ad, a_2.a_3 listener, String signal) {
    }
}
