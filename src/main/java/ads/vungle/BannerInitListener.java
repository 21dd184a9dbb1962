/*
 * Runs after the Vungle SDK finishes initializing for a banner request. On failure the error is
 * passed on as a failed load. On success a RelativeLayout container is built and sized, a
 * BannerAdView for the stored placement is centred in it, and that view starts loading. The five
 * constructor values are kept so the callback can build the view later.
 */
package ads.vungle;

import adsdk.BannerAdView;
import adsdk.BannerSize;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.ads.mediation.vungle.VungleInitializer;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.vungle.mediation.VungleInterstitialAdapter;

import app.core.SharedHolder;

public final class BannerInitListener implements VungleInitializer.VungleInitializationListener {
    public final Context context;
    public final AdSize adSize;
    public final BannerSize settings;
    public final VungleInterstitialAdapter adapter;
    public final String placementId;

    public BannerInitListener(VungleInterstitialAdapter adapter, Context context, AdSize adSize, BannerSize settings, String placementId) {
        this.adapter = adapter;
        this.context = context;
        this.adSize = adSize;
        this.settings = settings;
        this.placementId = placementId;
    }

    @Override
    public final void onInitializeError(AdError adError) {
        adError.toString();
        // The failure is reported only when the object the adapter returns here is non-null;
        // otherwise the error is dropped.
        if (VungleInterstitialAdapter.j(this.adapter) != null)
            VungleInterstitialAdapter.j(this.adapter).onAdFailedToLoad(this.adapter, adError);
    }

    @Override
    public final void onInitializeSuccess() {
        VungleInterstitialAdapter.m(this.adapter, new RelativeLayout(this.context));
        int height = this.adSize.getHeightInPixels(this.context);
        int adHeight = height;
        // A non-positive pixel height from AdSize falls back to the configured height in dp times
        // screen density, e.g. 50 dp at density 2.75 gives Math.round(137.5) = 138 px.
        if (height <= 0) {
            adHeight = Math.round(this.context.getResources().getDisplayMetrics().density * (float) this.settings.getHeight());
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(this.adSize.getWidthInPixels(this.context), adHeight);
        VungleInterstitialAdapter.h(this.adapter).setLayoutParams(params);
        VungleInterstitialAdapter.l(this.adapter, new BannerAdView(this.context, this.placementId, this.settings));
        VungleInterstitialAdapter.g(this.adapter).setAdListener(new SharedHolder(this.adapter, 17));
        // The ad view wraps its content (-2 is WRAP_CONTENT), and rules 14 and 15 set to -1 (TRUE)
        // centre it horizontally and vertically in the container.
        params = new RelativeLayout.LayoutParams(-2, -2);
        params.addRule(14, -1);
        params.addRule(15, -1);
        VungleInterstitialAdapter.h(this.adapter).addView(VungleInterstitialAdapter.g(this.adapter), params);
        VungleInterstitialAdapter.g(this.adapter).load(null);
    }
}
