package observer;

import bridge.AdConfig;

/**
 * Told when a load request for an ad unit starts.
 */
public interface AdRequestObserver {
    /**
     * Called as a load starts, with the config of the ad unit being loaded.
     */
    void onRequestStarted(AdConfig config);
}
