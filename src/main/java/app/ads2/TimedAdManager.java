package app.ads2;

import config.AdConfig;

import core.AdEntry;
import reward.SimpleAdEntry;

public abstract class TimedAdManager extends BaseAdLoader {
    @Override
    public AdEntry createRequest(AdConfig config, boolean nested) {
        return new SimpleAdEntry(config, nested);
    }

    /**
     * True only when strictly more than intervalMs has passed since the last show; exactly
     * intervalMs is not expired.
     */
    public static boolean isExpired(long intervalMs) {
        return System.currentTimeMillis() - BaseAdLoader.lastShownTime > intervalMs;
    }
}
