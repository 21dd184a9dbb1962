/*
 * Relays full-screen ad lifecycle events from the Google Mobile Ads SDK to an AdListener2 and
 * keeps the loader's shared state in step. Showing sets BaseAdLoader.fullScreenShowing; closing or
 * failing to show clears it, may record lastShownTime, drops the cached component and sets the
 * config state to -1, so needsReload then returns true. When the ShowRequest asks for it and the
 * context is still reachable, a fresh load starts with no callback. The listener learns the
 * outcome through onResult: true after a close, false after a failed show.
 */
package app.ads2;

import bridge.AdConfig;
import app.ads.core.AdListener2;
import app.ads.core.AdRequestBase;
import app.ads.core.ShowRequest;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.lang.ref.WeakReference;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final WeakReference contextRef;
    public final AdListener2 listener;
    public final BaseAdLoader loader;
    public final ShowRequest request;

    public FullScreenAdCallback(BaseAdLoader loader, AdListener2 listener, ShowRequest request, WeakReference weakRef) {
        this.loader = loader;
        this.listener = listener;
        this.request = request;
        this.contextRef = weakRef;
    }

    @Override
    public final void onAdClicked() {
        Object context = this.loader.context;
        AdListener2 listener = this.listener;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Object context = this.loader.context;
        BaseAdLoader loader = this.loader;
        ShowRequest request = this.request;

        // Update last shown time for certain ad types
        if (loader.isAdReady((AdConfig) request.config)
                && (loader.getAdType() == 0 || loader.getAdType() == 1 || loader.getAdType() == 2)) {
            // isAdReady is checked before the component is removed; only ad types 0, 1 and 2
            // record the time.
            BaseAdLoader.lastShownTime = System.currentTimeMillis();
        }
        BaseAdLoader.fullScreenShowing = false;

        // With the component removed and state -1, needsReload returns true, so the shown ad is
        // never handed out again.
        loader.removeListener((AdConfig) request.config);
        ((AdConfig) request.config).setState(-1);

        // Reload if needed
        if (request.reloadAfterShow && contextRef.get() != null) {
            Context appCtx = ((Context) contextRef.get()).getApplicationContext();
            AdRequestBase reloadReq = loader.createRequest((AdConfig) request.config, true);
            // Calls performLoad directly with a forced request, so the canLoadAds check in
            // loadAdInternal is not applied and no callback hears the result.
            loader.performLoad(appCtx, reloadReq, null);
        }

        // Notify listener
        AdListener2 listener = this.listener;
        listener.onAdClosed();
        // onAdClosed comes before onResult(true).
        listener.onResult(true);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        Object context = this.loader.context;
        BaseAdLoader loader = this.loader;
        ShowRequest request = this.request;

        // Same time recording as on dismiss, also checked while the component is still cached.
        if (loader.isAdReady((AdConfig) request.config)
                && (loader.getAdType() == 0 || loader.getAdType() == 1 || loader.getAdType() == 2)) {
            BaseAdLoader.lastShownTime = System.currentTimeMillis();
        }
        BaseAdLoader.fullScreenShowing = false;

        ((AdConfig) request.config).setState(-1);
        loader.removeListener((AdConfig) request.config);

        // Reload if needed
        if (request.reloadAfterShow && contextRef.get() != null) {
            Context appCtx = ((Context) contextRef.get()).getApplicationContext();
            AdRequestBase reloadReq = loader.createRequest((AdConfig) request.config, true);
            loader.performLoad(appCtx, reloadReq, null);
        }

        // Notify listener
        AdErrorResult result = null;
        if (error != null) {
            error.getCode();
            // Any non-null error is reported as code 19, whatever its own code.
            result = new AdErrorResult(19);
        }
        AdListener2 listener = this.listener;
        listener.onAdEvent(result);
        // onAdEvent delivers the error event before onResult(false).
        listener.onResult(false);
    }

    @Override
    public final void onAdImpression() {
        Object context = this.loader.context;
        this.listener.onAdImpression();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Object context = this.loader.context;
        // Set before the listener is told, so code running in onAdShowed already sees a
        // full-screen ad as showing.
        BaseAdLoader.fullScreenShowing = true;

        AdListener2 listener = this.listener;
        if (listener != null) {
            listener.onAdShowed();
        }
    }
}
