// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl.mediation.ads,
// obfuscated: a mediated ad and its listener type), which the build does not have. Used only by a
// merged case of app.media.StoreTask that the app's own code never constructs.
package com.applovin.impl.mediation.ads;

public class a_2 {
    /** The ad's load listener. */
    public interface a_3 {
    }
}
