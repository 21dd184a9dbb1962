package app.rewarded;

import app.ads.core.AdComponent;
import app.ads.core.AdListener2;
import app.ads.core.AdShowListener;
import app.lifecycle.AdEvent;

/**
 * Lets a rewarded ad's show listener hear the events of the shared full-screen callback. Whether
 * the ad was shown is not a reward: the reward reaches the listener on its own, so the end of the
 * show is not passed on.
 */
public final class ShowListenerAdapter implements AdListener2 {
    public final AdShowListener listener;

    public ShowListenerAdapter(AdShowListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        listener.onAdClicked();
    }

    @Override
    public void onAdClosed() {
        listener.onAdClosed();
    }

    @Override
    public void onAdImpression() {
        listener.onAdImpression();
    }

    @Override
    public void onAdShowed() {
        listener.onAdShowed();
    }

    @Override
    public void onAdEvent(AdEvent event) {
        // Every event that reaches here is treated as a failure to show.
        listener.onAdShowFailed(event);
    }

    @Override
    public void onAdLoaded(AdComponent component) {
        // A loaded ad is reported as ready.
        listener.onAdReady(component);
    }

    /**
     * Nothing is passed on: being shown is not a reward, and the reward reaches the listener on
     * its own.
     */
    @Override
    public void onResult(boolean shown) {
    }
}
