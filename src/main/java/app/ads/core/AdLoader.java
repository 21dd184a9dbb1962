package app.ads.core;

import android.content.Context;

import bridge.AdConfig;

/**
 * Loads the ad of one ad unit and reports the result to the callback.
 */
public interface AdLoader {
    /**
     * The result arrives through the callback, not as a return value.
     */
    void loadAd(Context context, AdConfig config, AdCallback callback);
}
