// Stand-in for the Unity Ads SDK class com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler
// (the handler that hears how a rewarded ad load through Google's SDK ends), which the build does not
// have. Used only as a parameter type of ads.gma.ScarAdLoader, which nothing in the app implements.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler {
}
