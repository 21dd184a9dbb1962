// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl, obfuscated: the wrapper
// SDK's response handed to its debugger callbacks), which the build does not have. Used only by
// merged cases of app.media.StoreTask and app.dispatch3.AdCallbackAdapter that the app's own code
// never constructs.
package com.applovin.impl;

public class j2_2 {
}
