// Stand-in for an internal piece of the AppLovin SDK, which the build does not have. Used only by
// a merged case of app.dispatch.SwitchingCallback (the default apply case) that the app's own code
// never constructs.
package com.applovin.impl;

public class y4_2 {
}
