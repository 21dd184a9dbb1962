/*
 * Declares the ad lifecycle callbacks, each taking the BaseAd concerned, with the load and play
 * failure callbacks also receiving a Result that describes the error.
 */
package ads.runtime;

import com.vungle.ads.BaseAd;

public interface AdListener extends BaseAdListener {
    @Override
    void onAdClicked(BaseAd ad);

    @Override
    void onAdEnd(BaseAd ad);

    @Override
    void onAdFailedToLoad(BaseAd ad, Result result);

    @Override
    void onAdFailedToPlay(BaseAd ad, Result result);

    @Override
    void onAdImpression(BaseAd ad);

    @Override
    void onAdLeftApplication(BaseAd ad);

    @Override
    void onAdLoaded(BaseAd ad);

    @Override
    void onAdStart(BaseAd ad);
}
