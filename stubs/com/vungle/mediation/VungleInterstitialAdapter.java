// Stand-in for the Vungle (Liftoff) mediation adapter class com.vungle.mediation.VungleInterstitialAdapter.
// j and k hand out the banner and the interstitial listener that the Mobile Ads SDK gave the
// adapter; this stand-in is never given one, so both stay null.
package com.vungle.mediation;

import android.view.View;
import android.widget.RelativeLayout;

import adsdk.BannerAdView;
import adsdk.InterstitialAdUnit;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public class VungleInterstitialAdapter implements MediationInterstitialAdapter, MediationBannerAdapter {
    private MediationBannerListener bannerListener;
    private MediationInterstitialListener interstitialListener;
    private View bannerView;
    /**
     * The banner's container (m sets it, h hands it out) and its ad view (l sets it, g hands it
     * out).
     */
    private RelativeLayout bannerContainer;
    private BannerAdView bannerAdView;
    /** The interstitial (n sets it, i hands it out). */
    private InterstitialAdUnit interstitialAd;

    public static void m(VungleInterstitialAdapter adapter, RelativeLayout container) {
        adapter.bannerContainer = container;
        adapter.bannerView = container;
    }

    public static RelativeLayout h(VungleInterstitialAdapter adapter) {
        return adapter.bannerContainer;
    }

    public static void l(VungleInterstitialAdapter adapter, BannerAdView adView) {
        adapter.bannerAdView = adView;
    }

    public static BannerAdView g(VungleInterstitialAdapter adapter) {
        return adapter.bannerAdView;
    }

    public static void n(VungleInterstitialAdapter adapter, InterstitialAdUnit ad) {
        adapter.interstitialAd = ad;
    }

    public static InterstitialAdUnit i(VungleInterstitialAdapter adapter) {
        return adapter.interstitialAd;
    }

    public static MediationBannerListener j(VungleInterstitialAdapter adapter) {
        return adapter.bannerListener;
    }

    public static MediationInterstitialListener k(VungleInterstitialAdapter adapter) {
        return adapter.interstitialListener;
    }

    @Override
    public View getBannerView() {
        return bannerView;
    }

    /**
     * Shows nothing here; the Vungle adapter plays its loaded interstitial.
     */
    @Override
    public void showInterstitial() {
    }

    @Override
    public void onDestroy() {
        bannerListener = null;
        interstitialListener = null;
        bannerView = null;
        bannerContainer = null;
        bannerAdView = null;
        interstitialAd = null;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
