package adcallback;

import app.ads.core.AdComponent;
import app.ads5.AdEventSink;
import app.lifecycle.AdEvent;

/**
 * Hands the end of a show request (shown or not) to an AdShowCallback; the single show events are
 * not needed by it.
 */
public final class ShowResultSink implements AdEventSink {
    public final AdShowCallback callback;

    public ShowResultSink(AdShowCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean shown) {
        // A null callback is allowed; the result is then dropped.
        if (callback != null) {
            callback.onShowResult(shown);
        }
    }

    /**
     * The single show events are ignored; only onResult reaches the callback.
     */
    @Override
    public void onAdShowFailed(AdEvent event) {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onUserRewarded(boolean success) {
    }

    @Override
    public void onAdReady(AdComponent component) {
    }
}
