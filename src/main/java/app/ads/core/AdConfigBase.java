package app.ads.core;

import bridge.AdConfig;

import retry.AdsRuntimeSettings;

import java.util.ArrayList;

/**
 * Settings of one ad type: its ad unit, whether it is on, and the activities it never shows on.
 */
public abstract class AdConfigBase {
    public AdConfig adConfig;
    public boolean enabled = true;
    public final ArrayList excludedActivities = new ArrayList();

    /**
     * A failed load is retried only while this ad type and ads as a whole are on.
     */
    public boolean shouldRetry(AdsRuntimeSettings settings) {
        // Null settings count as off, so nothing is retried before settings arrive.
        return this.enabled && settings != null && settings.enabled;
    }
}
