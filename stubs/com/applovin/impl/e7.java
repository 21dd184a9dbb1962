// Stand-in for an internal piece of the AppLovin SDK, which the build does not have. Used only by
// a merged case of app.dispatch.SwitchingCallback (the default apply case) that the app's own code
// never constructs. No AppLovin ad is ever served: the value is handed back unchanged.
package com.applovin.impl;

public class e7 {
    public static Object d1(e7 owner, y4_2 value) {
        return value;
    }
}
