/*
 * Contract for loading rewarded, interstitial and banner ads from an AdConfig, with the outcome
 * handed to the matching Scar handler type.
 */
package ads.gma;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

import ads.model.AdConfig;

public interface ScarAdLoader {
  void loadRewardedAd(Context context, AdConfig config, ScarRewardedAdHandler handler);

  void loadInterstitialAd(Context context, AdConfig config,
      ScarInterstitialAdHandler handler);

  /**
   * Banner loading also takes the target view, plus a requested size type and a default size type.
   */
  void loadBannerAd(Context context, BannerView view, AdConfig config,
      int sizeType, int defaultSizeType, ScarBannerAdHandler handler);
}
