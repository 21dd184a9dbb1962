// Stand-in for an internal piece of the InMobi SDK (com.inmobi.media, obfuscated), which the build
// does not have. Used only by a merged case of app.dispatch4.CallbackTask that the app's own code
// never constructs.
package com.inmobi.media;

public class g6_2 {
}
