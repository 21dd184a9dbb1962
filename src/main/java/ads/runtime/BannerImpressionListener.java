/*
 * Relays impression tracking to a BannerView: once the view is visible it marks the impression,
 * checks hardware acceleration, then starts the presenter if one is set; invisibility goes to the
 * banner's logViewInvisibleOnPlay.
 */
package ads.runtime;

import android.view.View;

import ads.impression.ImpressionListener;
import ads.util.Logger;
import app.ads.support.AdPresenter;

public final class BannerImpressionListener implements ImpressionListener {
    final BannerView bannerView;

    public BannerImpressionListener(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void onImpression(View view) {
        Logger.Companion.d("VungleBannerView", "ImpressionTracker checked the banner view become visible.");
        // The flag is set before the presenter starts, so it already reads true during start.
        this.bannerView.isOnImpressionCalled = true;
        this.bannerView.checkHardwareAcceleration();
        AdPresenter presenter = this.bannerView.presenter;
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    public void onViewInvisible(View view) {
        this.bannerView.logViewInvisibleOnPlay();
    }
}
