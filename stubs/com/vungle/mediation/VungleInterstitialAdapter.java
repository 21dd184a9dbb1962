// Stand-in for the Vungle (Liftoff) mediation adapter class com.vungle.mediation.VungleInterstitialAdapter.
// j and k hand out the banner and the interstitial listener that the Mobile Ads SDK gave the
// adapter; this stand-in is never given one, so both stay null.
package com.vungle.mediation;

import android.view.View;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public class VungleInterstitialAdapter implements MediationInterstitialAdapter, MediationBannerAdapter {
    private MediationBannerListener bannerListener;
    private MediationInterstitialListener interstitialListener;
    private View bannerView;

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

    @Override
    public void showInterstitial() {
    }

    @Override
    public void onDestroy() {
        bannerListener = null;
        interstitialListener = null;
        bannerView = null;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
