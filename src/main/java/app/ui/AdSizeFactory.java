package app.ui;

import android.util.DisplayMetrics;

import app.ads.AdsManager;

import com.google.android.gms.ads.AdSize;

import counter.AdCounter;

/**
 * Banner size of a size config: type 1 a medium rectangle, 2 a large banner, 3 a standard banner,
 * anything else an anchored adaptive banner as wide as the screen.
 */
public final class AdSizeFactory {
    private AdSizeFactory() {
    }

    public static AdSize toAdSize(AdCounter config) {
        int type = config != null ? config.type : 0;
        switch (type) {
            case 1:
                return AdSize.MEDIUM_RECTANGLE;
            case 2:
                return AdSize.LARGE_BANNER;
            case 3:
                return AdSize.BANNER;
            default:
                DisplayMetrics metrics = AdsManager.instance.application.getResources().getDisplayMetrics();
                int widthDp = (int) (metrics.widthPixels / metrics.density);
                return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(AdsManager.instance.application, widthDp);
        }
    }
}
