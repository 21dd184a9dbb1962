package app.appopen;

import adcore.AdComponent;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class LoadedAppOpenAd implements AdComponent {
    public final AppOpenAd ad;

    public LoadedAppOpenAd(AppOpenAd appOpenAd) {
        this.ad = appOpenAd;
    }

    @Override
    public final void recordTime() {
        // The timestamp is read and discarded; nothing is recorded.
        System.currentTimeMillis();
    }
}
