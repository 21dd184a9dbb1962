package admob;

import com.google.android.gms.ads.AdView;

/** Told how one AdmobLoader banner load ended: the banner view, or the error code. */
public interface BannerLoadListener {
    void onBannerLoaded(AdView adView);

    /**
     * errorCode is the AdMob load error code, or the internal-error code for a dropped banner.
     */
    void onBannerFailed(int errorCode);
}
