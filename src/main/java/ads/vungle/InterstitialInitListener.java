/*
 * Handles the Vungle SDK initialization result for an interstitial request. An error goes straight
 * to the mediation listener as a failed load. Success creates an InterstitialAdUnit for the stored
 * placement and settings, attaches an AdManager listener for its events and starts loading it.
 */
package ads.vungle;

import adsdk.AdSettings;
import adsdk.InterstitialAdUnit;

import android.content.Context;

import com.google.ads.mediation.vungle.VungleInitializer;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.vungle.mediation.VungleInterstitialAdapter;

import app.dispatch5.AdManager;

public final class InterstitialInitListener implements VungleInitializer.VungleInitializationListener {
    public final VungleInterstitialAdapter adapter;
    public final Context context;
    public final AdSettings settings;
    public final MediationInterstitialListener listener;
    public final String placementId;

    public InterstitialInitListener(VungleInterstitialAdapter adapter, Context context, String placementId, AdSettings settings, MediationInterstitialListener listener) {
        this.adapter = adapter;
        this.context = context;
        this.placementId = placementId;
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public final void onInitializeError(AdError adError) {
        this.listener.onAdFailedToLoad(this.adapter, adError);
        adError.toString();
    }

    @Override
    public final void onInitializeSuccess() {
        // The unit is created and given its listener before load is called, so events raised while
        // loading reach AdManager.
        InterstitialAdUnit ad = new InterstitialAdUnit(this.context, this.placementId, this.settings);
        VungleInterstitialAdapter.n(this.adapter, ad);
        VungleInterstitialAdapter.i(this.adapter).setAdListener(new AdManager(this.adapter));
        VungleInterstitialAdapter.i(this.adapter).load(null);
    }
}
