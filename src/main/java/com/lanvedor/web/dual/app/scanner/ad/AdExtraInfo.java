/*
 * Value object carrying one flag and one millisecond timestamp that can be passed through Android
 * parcels. writeToParcel emits the flag and then the time, and the external CREATOR has to read
 * them back in that same order. equals, hashCode and toString are all derived from exactly these
 * two fields, so two instances with equal values are interchangeable as keys.
 */
package com.lanvedor.web.dual.app.scanner.ad;

import android.os.Parcel;
import android.os.Parcelable;

import ads.AdExtraInfoCreator;

public final class AdExtraInfo implements Parcelable {

    /**
     * Parcelable looks up a public static field with this exact name to rebuild instances during
     * unmarshalling.
     */
    public static final AdExtraInfoCreator CREATOR = new AdExtraInfoCreator();
    private boolean isSwitchFromAnotherProcess;
    private long lastShowAdInTimeMs;


    public AdExtraInfo(boolean isSwitchFromAnotherProcess, long lastShowAdInTimeMs) {
        this.isSwitchFromAnotherProcess = isSwitchFromAnotherProcess;
        this.lastShowAdInTimeMs = lastShowAdInTimeMs;
    }

    public final boolean isSwitchFromAnotherProcess() {
        return this.isSwitchFromAnotherProcess;
    }

    public final long getLastShowAdInTimeMs() {
        return this.lastShowAdInTimeMs;
    }

    public final void setLastShowAdInTimeMs(long lastShowAdInTimeMs) {
        this.lastShowAdInTimeMs = lastShowAdInTimeMs;
    }

    public final void setSwitchFromAnotherProcess(boolean switchFromAnotherProcess) {
        this.isSwitchFromAnotherProcess = switchFromAnotherProcess;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // Parcels have no boolean writer here, so the flag goes out as a single byte, 1 for true
        // and 0 for false, followed by the eight-byte time.
        parcel.writeByte(this.isSwitchFromAnotherProcess ? (byte) 1 : (byte) 0);
        parcel.writeLong(this.lastShowAdInTimeMs);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdExtraInfo)) {
            return false;
        }
        AdExtraInfo adExtraInfo = (AdExtraInfo) obj;
        return this.isSwitchFromAnotherProcess == adExtraInfo.isSwitchFromAnotherProcess && this.lastShowAdInTimeMs == adExtraInfo.lastShowAdInTimeMs;
    }

    public final int hashCode() {
        // Hash is 31 times the flag plus the folded long, the same fold Long.hashCode uses: flag
        // true with time 5 gives 31 + 5 = 36, and flag false with time 5 gives 5.
        int i = (this.isSwitchFromAnotherProcess ? 1 : 0) * 31;
        long time = this.lastShowAdInTimeMs;
        return i + ((int) (time ^ (time >>> 32)));
    }

    public final String toString() {
        return "AdExtraInfo(isSwitchFromAnotherProcess=" + this.isSwitchFromAnotherProcess + ", lastShowAdInTimeMs=" + this.lastShowAdInTimeMs + ')';
    }
}
