// Stand-in for the AppLovin SDK handle com.applovin.sdk.AppLovinSdk, which no registry serves;
// nothing of it is called here beyond being handed to an ad view.
package com.applovin.sdk;

public class AppLovinSdk {
}
