// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl, obfuscated: the SDK's
// instance handed to its debugger callbacks), which the build does not have. Used only by merged
// cases of app.media.StoreTask and app.dispatch3.AdCallbackAdapter that the app's own code never
// constructs.
package com.applovin.impl;

public class d2 {
}
