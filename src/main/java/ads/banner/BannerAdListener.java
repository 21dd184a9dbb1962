/*
 * Turns the AdMob callbacks for a banner started by BannerManager.startLoad into manager
 * bookkeeping and notifications. On load it sets the slot's priority to 1, updates the slot and
 * sets manager state 3, gives the holder to the queue callback, then forwards onAdLoaded to the
 * slot's secondary listener and removes that listener. On failure it sets priority 2, reports
 * error code 19, and forwards and removes the listener the same way. Impression, open, close and
 * click are forwarded to that listener only if one is registered.
 */
package ads.banner;

import app.ads2.AdErrorResult;
import app.ads2.QueueDrainer;

import bridge.AdConfig;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    public final QueueDrainer callback;
    public final BannerRequest request;
    public final BannerManager manager;

    public BannerAdListener(BannerManager manager, QueueDrainer callback, BannerRequest request) {
        this.manager = manager;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        BannerManager manager = this.manager;
        error.getCode();
        error.getMessage();
        // Priority 2 is neither the in-flight value 0 nor the loaded value 1, so the next
        // startLoad for this slot issues a fresh request.
        manager.setPriority(this.request.slot, "", 2);
        QueueDrainer callback = this.callback;
        error.getCode();
        callback.onLoadFailed(new AdErrorResult(19));
        if (manager.getListener2(this.request.slot) != null) {
            manager.getListener2(this.request.slot).onAdFailedToLoad(error);
        }

        // The listener is removed after a load result, so later impression, click, open and close
        // events from this view are not forwarded to it.
        manager.removeListener2(this.request.slot);
    }

    @Override
    public final void onAdImpression() {
        if (this.manager.getListener2(this.request.slot) != null) {
            this.manager.getListener2(this.request.slot).onAdImpression();
        }

    }

    @Override
    public final void onAdClosed() {
        if (this.manager.getListener2(this.request.slot) != null) {
            this.manager.getListener2(this.request.slot).onAdClosed();
        }

    }

    @Override
    public final void onAdOpened() {
        if (this.manager.getListener2(this.request.slot) != null) {
            this.manager.getListener2(this.request.slot).onAdOpened();
        }

    }

    @Override
    public final void onAdClicked() {
        if (this.manager.getListener2(this.request.slot) != null) {
            this.manager.getListener2(this.request.slot).onAdClicked();
        }

    }

    @Override
    public final void onAdLoaded() {
        BannerManager manager = this.manager;
        manager.setPriority(this.request.slot, "", 1);
        // Looked up with the empty tag, the same tag under which startLoad registered the holder.
        BannerHolder holder = (BannerHolder) manager.findOrCreateHolder(this.request.slot, "");
        AdConfig slot = this.request.slot;
        slot.setState(1);
        slot.setStartTime(3000000L);
        manager.state = 3;
        QueueDrainer callback = this.callback;
        if (holder != null) {
            System.currentTimeMillis();
        }

        callback.onAdReady(holder);
        if (manager.getListener2(this.request.slot) != null) {
            manager.getListener2(this.request.slot).onAdLoaded();
        }

        manager.removeListener2(this.request.slot);
    }
}
