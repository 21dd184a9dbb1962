/*
 * Close delegate that ends the banner's ad by calling finishAdInternal(false) on the BannerView it
 * was built with.
 */
package ads.runtime;

import ads.view.CloseDelegate;

public final class CloseListener implements CloseDelegate {
    final ads.runtime.BannerView bannerView;

    public CloseListener(ads.runtime.BannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void close() {
        this.bannerView.finishAdInternal(false);
    }
}
