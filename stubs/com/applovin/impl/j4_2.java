// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl, obfuscated: a mediation
// adapter's signal info), which the build does not have. Used only by merged cases of
// app.media.StoreTask that the app's own code never constructs.
package com.applovin.impl;

public class j4_2 {
    /** Receives a collected signal. */
    public interface a_2 {
        void a(Object value);
    }
}
