// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl.sdk, obfuscated: the SDK
// core), which the build does not have. Used only by merged cases of app.media.StoreTask that the
// app's own code never constructs.
package com.applovin.impl.sdk;

public class j_2 {
}
