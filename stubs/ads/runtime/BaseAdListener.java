// Stand-in for the Vungle (Liftoff) SDK interface BaseAdListener in the form the SDK's merged
// classes in ads.runtime use it (its errors as ads.runtime.Result), which the build does not have.
// Used only by ads.runtime.AdListener, which the app's own code never implements.
package ads.runtime;

import com.vungle.ads.BaseAd;

public interface BaseAdListener {
    void onAdClicked(BaseAd ad);

    void onAdEnd(BaseAd ad);

    void onAdFailedToLoad(BaseAd ad, Result result);

    void onAdFailedToPlay(BaseAd ad, Result result);

    void onAdImpression(BaseAd ad);

    void onAdLeftApplication(BaseAd ad);

    void onAdLoaded(BaseAd ad);

    void onAdStart(BaseAd ad);
}
