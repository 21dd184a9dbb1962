// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl, obfuscated: an ad unit's
// record on its debugger screens), which the build does not have. Used only by
// app.dispatch3.AdCallbackAdapter, which the app's own code never constructs.
package com.applovin.impl;

public class k_2 {
}
