/*
 * Wraps one banner's AdView so the manager can register it as a component; markLoaded only reads
 * the clock.
 */
package ads.banner;

import app.ads.core.AdComponent;

import com.google.android.gms.ads.AdView;

public final class BannerHolder implements AdComponent {
    public AdView adView;

    public BannerHolder(AdView adView) {
        this.adView = adView;
    }

    @Override
    public final void markLoaded() {
        System.currentTimeMillis();
    }
}
