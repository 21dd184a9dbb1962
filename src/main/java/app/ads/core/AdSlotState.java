package app.ads.core;

/**
 * Load state of one slot of an ad unit: status (-1 never loaded, 0 loading, 1 loaded, 2 failed),
 * when it loaded, how long a loaded ad stays usable, and how many loads failed in a row.
 */
public final class AdSlotState {
    public int status = -1;
    public long requestTime = 0;
    public long loadTime = -1;
    public long expiryMillis = 0;
    public int retryCount = 0;

    /**
     * A loaded ad expires once more than expiryMillis has passed since it loaded; an expiry of 0
     * or less never expires.
     */
    public boolean isExpired() {
        return this.status == 1 && this.expiryMillis > 0 && this.loadTime >= 0
                && System.currentTimeMillis() - this.loadTime > this.expiryMillis;
    }
}
