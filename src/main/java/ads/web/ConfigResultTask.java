/*
 * Main-thread step that hands parsed ads to the owner's callback: an empty list reports onFailure,
 * otherwise onSuccess2 receives the list. Both modes behave identically.
 */
package ads.web;

import java.util.ArrayList;

public final class ConfigResultTask implements Runnable {
    public final int mode;
    public final NativeAdLoadListener owner;
    public final ArrayList<NativeAdInfoEntity> ads;

    public ConfigResultTask(NativeAdLoadListener owner, ArrayList<NativeAdInfoEntity> ads, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.ads = ads;
    }

    public final void run() {
        switch (mode) {
            case 0:
                if (owner.callback != null) {
                    // ads is never null here because parseAdsJson always returns a list.
                    if (ads.isEmpty())
                        owner.callback.onFailure();
                    else {
                        owner.callback.onSuccess2(ads);
                    }
                    // Clearing the callback makes delivery one-shot, so any later result for the
                    // same owner is ignored.
                    owner.callback = null;
                }
                break;
            default:
                if (owner.callback != null) {
                    if (ads.isEmpty())
                        owner.callback.onFailure();
                    else
                        owner.callback.onSuccess2(ads);
                    owner.callback = null;
                }
                break;
        }
    }
}
