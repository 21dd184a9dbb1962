package app.ads.session;

import app.ads.core.AdComponent;

/**
 * A loaded interstitial, handed to the listener of its session.
 */
public final class AdLoadedResult implements AdComponent {
    public final Object ad;

    /**
     * False until markLoaded runs; nothing here clears it again.
     */
    public boolean loaded;

    public AdLoadedResult(Object ad) {
        this.ad = ad;
    }

    @Override
    public void markLoaded() {
        this.loaded = true;
    }
}
