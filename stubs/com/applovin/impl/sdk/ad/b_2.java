// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl.sdk.ad, obfuscated: a
// loaded ad), which the build does not have. Used only by app.dispatch3.AdCallbackAdapter, which the
// app's own code never constructs.
package com.applovin.impl.sdk.ad;

public class b_2 {
}
