/*
 * Wraps one loaded AppOpenAd so the manager can cache it and hand it out as an AdComponent.
 */
package app.appopen;

import app.ads.core.AdComponent;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class LoadedAppOpenAd implements AdComponent {
    public final AppOpenAd ad;

    public LoadedAppOpenAd(AppOpenAd appOpenAd) {
        this.ad = appOpenAd;
    }

    @Override
    public final void markLoaded() {
        System.currentTimeMillis();
    }
}
