package admob;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/** Loads AdMob banners into their containers. */
public final class AdmobLoader {
    public static final AdmobLoader INSTANCE = new AdmobLoader();

    private AdmobLoader() {
    }

    /**
     * Loads the request's banner; a loaded banner replaces the container's content (unless the
     * asking view has left the window, then it is destroyed) and the listener hears the outcome.
     */
    public final void load(Activity activity, BannerAdRequest request, BannerLoadListener listener) {
        AdView adView = new AdView(activity);
        adView.setAdSize(request.adSize);
        adView.setAdUnitId(request.adUnitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // A banner that loads after its asking view left the window is destroyed, never
                // attached, and reported as an internal error.
                if (request.owner != null && !request.owner.isAttachedToWindow()) {
                    adView.destroy();
                    listener.onBannerFailed(AdRequest.ERROR_CODE_INTERNAL_ERROR);
                    return;
                }
                // Old content is removed first, so the container holds just this banner.
                request.container.removeAllViews();
                request.container.addView(adView);
                listener.onBannerLoaded(adView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failed AdView is destroyed here; the listener gets only the code.
                adView.destroy();
                listener.onBannerFailed(error.getCode());
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
