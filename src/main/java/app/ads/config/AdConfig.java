package app.ads.config;

import android.util.SparseArray;

import app.ads.core.AdSlotState;

/**
 * One ad unit: its id, its load state and the state of its slots. Slot 1 is the unit's loaded ad.
 * The loaders use instances as map keys, so equality is identity.
 */
public class AdConfig {
    /** Whether the user has ever logged in to the web page (the EVER_LOGGED_INT preference). */
    public static boolean everLoggedIn;
    public final String adUnitId;
    public Object sessionId = "";
    public final SparseArray slotStates = new SparseArray();
    /**
     * -1 never loaded, 0 loading, 1 loaded, 2 failed.
     */
    public int state = -1;
    public int status = -1;
    public long expiryMillis = 0;

    public AdConfig(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return this.adUnitId;
    }

    public int getState() {
        return this.state;
    }

    /**
     * Records the new state in slot 1 as well: a load start stamps the request time, a loaded ad
     * its load time and resets the failure count, a failure counts one more retry.
     */
    public void setState(int state) {
        this.state = state;
        AdSlotState slot = getOrCreateSlot(1);
        slot.status = state;
        if (state == 1) {
            slot.loadTime = System.currentTimeMillis();
            slot.retryCount = 0;
        } else if (state == 2) {
            slot.retryCount++;
        }
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public AdSlotState getSlotState(int slot) {
        return (AdSlotState) this.slotStates.get(slot);
    }

    /**
     * How long a loaded ad of this unit stays usable.
     */
    public void setExpiryMillis(long expiryMillis) {
        this.expiryMillis = expiryMillis;
        getOrCreateSlot(1).expiryMillis = expiryMillis;
    }

    public void setRequestTime(long requestTime) {
        getOrCreateSlot(1).requestTime = requestTime;
    }

    private AdSlotState getOrCreateSlot(int slot) {
        AdSlotState state = (AdSlotState) this.slotStates.get(slot);
        if (state == null) {
            state = new AdSlotState();
            state.expiryMillis = this.expiryMillis;
            this.slotStates.put(slot, state);
        }
        return state;
    }
}
