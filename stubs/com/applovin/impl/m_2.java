// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl, obfuscated: the
// debugger's list of adapters), which the build does not have. Used only by a merged case of
// app.media.StoreTask that the app's own code never constructs.
package com.applovin.impl;

import java.util.List;

public class m_2 {
    /** The SDK's step after its debugger data loaded; the stand-in has no debugger to fill. */
    public static void a(m_2 target, List items, com.applovin.impl.sdk.j_2 sdk, d2 info, j2_2 response) {
    }
}
