// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl, obfuscated: a mediation
// adapter's record), which the build does not have. Used only by merged cases of
// app.media.StoreTask and app.dispatch3.AdCallbackAdapter that the app's own code never constructs.
package com.applovin.impl;

public class j_2 {
}
