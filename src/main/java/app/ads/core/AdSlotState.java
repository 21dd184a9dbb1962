package app.ads.core;

/**
 * Load state of one slot of an ad unit: its ad unit id (url), state (-1 never loaded, 0 loading,
 * 1 loaded, 2 failed), when it was last requested (lastTime), when it loaded (stateTime), how long
 * a loaded ad stays usable (startTime), and how many loads failed in a row (retryCount).
 */
public final class AdSlotState {
    public String url;
    public int state = -1;
    public long startTime = -1L;
    public long stateTime = -1L;
    public long lastTime = -1L;
    /**
     * -1 in any field above means it was never set.
     */
    public int retryCount = 0;

    /**
     * A loaded ad expires once more than startTime has passed since it loaded; with no usable
     * time set it never expires.
     */
    public boolean isExpired() {
        // Example: loaded at 1000 with startTime 60000, the ad expires once the clock passes
        // 61000. Ads that are not loaded never expire.
        return this.state == 1 && this.startTime > 0 && this.stateTime >= 0
                && System.currentTimeMillis() - this.stateTime > this.startTime;
    }
}
