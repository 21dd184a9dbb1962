package callbacks;

import app.ads.core.AdComponent;
import app.ads5.AdEventSink;
import app.lifecycle.AdEvent;

/**
 * Gets the end of the ad that MainActivity requests once at its start (kind 1). The start goes on
 * whether or not the ad was shown, so the result and the single show events are only taken.
 */
public final class ResultCallback implements AdEventSink {
    /**
     * The request kind this callback was made for; kind 1 is MainActivity's start request.
     */
    public final int kind;
    /** Whether the requested ad was shown; null until the request ended. */
    public Boolean shown;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(boolean shown) {
        // A later onResult overwrites an earlier failed show, so the last report wins.
        this.shown = shown;
    }

    @Override
    public void onAdShowFailed(AdEvent event) {
        // A failed show counts as not shown, even if onResult never arrives.
        this.shown = false;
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
