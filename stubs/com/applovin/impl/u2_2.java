// Stand-in for an internal piece of the AppLovin SDK (com.applovin.impl, obfuscated: a mediated
// ad), which the build does not have. Used only by a merged case of app.media.StoreTask that the
// app's own code never constructs.
package com.applovin.impl;

public class u2_2 {
}
