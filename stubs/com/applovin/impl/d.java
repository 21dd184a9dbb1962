// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl, obfuscated: the starter of
// its debugger screens), which the build does not have. Used only by app.dispatch3.AdCallbackAdapter,
// which the app's own code never constructs.
package com.applovin.impl;

import android.app.Activity;

public class d {
    /** Told when the debugger screen it waits for has started. */
    public interface b_2 {
        void a(Activity activity);
    }
}
