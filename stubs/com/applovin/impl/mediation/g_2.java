// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl.mediation, obfuscated: a
// mediation adapter wrapper), which the build does not have. Used only by a merged case (kind 10)
// of app.media.StoreTask that the app's own code never constructs.
package com.applovin.impl.mediation;

public class g_2 {
}
