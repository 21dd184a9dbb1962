package app.dispatch5;

import android.content.Context;

import app.ads.core.AdCallback;
import app.ads.core.AdLoader;
import app.ads.core.AdRequestBase;
import reward.AdProvider;

/**
 * The reward ad of the spied screen, as AdManager hands it on: a rewarded ad provider (isReady,
 * showAd, releaseOnDestroy) that also loads (loadAd, and performLoad for a built request).
 * RewardAdManager is one; AdManager's singleton delegates to RewardedAdProvider.instance.
 */
public interface Assertions extends AdProvider, AdLoader {
    /**
     * Loads from a request that is already built; the result reaches adCallback.
     */
    void performLoad(Context context, AdRequestBase adRequest, AdCallback adCallback);
}
