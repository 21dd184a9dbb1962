// Stand-in for the AppLovin SDK interface com.applovin.sdk.AppLovinAdLoadListener, which the build
// does not have. Used only as a type by app.dispatch3.AdCallbackAdapter, which the app's own code
// never constructs.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
}
