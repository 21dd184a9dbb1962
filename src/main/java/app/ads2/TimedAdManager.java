/*
 * Supplies the plain request factory and a time check against the last full-screen show time.
 */
package app.ads2;

import bridge.AdConfig;

import app.ads.core.AdRequestBase;

public abstract class TimedAdManager extends BaseAdLoader {
    @Override
    public AdRequestBase createRequest(AdConfig config, boolean nested) {
        return new AdRequestBase(config, nested);
    }

    /**
     * True once more than intervalMs has passed since the last show; for example, shown at 1000
     * with now 6001 and interval 5000 gives 5001 > 5000, so it is expired.
     */
    public static boolean isExpired(long intervalMs) {
        return System.currentTimeMillis() - BaseAdLoader.lastShownTime > intervalMs;
    }
}
