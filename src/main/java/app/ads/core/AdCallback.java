package app.ads.core;

import app.lifecycle.AdEvent;

/**
 * Result of one ad load: exactly one of the two methods is called.
 */
public interface AdCallback {
    void onFailure(AdEvent event);

    /**
     * Receives the loaded ad; a failed load goes only to onFailure.
     */
    void onLoaded(AdComponent component);
}
