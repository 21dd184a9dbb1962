// Stand-in for the AppLovin SDK's ad size com.applovin.sdk.AppLovinAdSize, which no registry serves;
// nothing of it is called here beyond being handed to an ad view.
package com.applovin.sdk;

public class AppLovinAdSize {
}
