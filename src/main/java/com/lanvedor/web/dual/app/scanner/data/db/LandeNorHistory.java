/*
 * Record stored through LitePal that can also travel between Android components as a Parcelable.
 * writeToParcel writes id, index, text and lastModified in that order, and the Parcel constructor
 * reads them back in the same order. CREATOR is the static factory that Parcelable consumers use
 * to rebuild instances.
 */
package com.lanvedor.web.dual.app.scanner.data.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.LitePalSupport;

import app.db.LandeNorHistoryCreator;

public final class LandeNorHistory extends LitePalSupport implements Parcelable {
    public static final LandeNorHistoryCreator CREATOR = new LandeNorHistoryCreator();
    private long id;
    private int index;
    private long lastModified;
    /**
     * Starts as an empty string, so a freshly built object returns non-null text until setText is
     * given null.
     */
    private String text = "";

    public LandeNorHistory() {
    }

    public final long getId() {
        return this.id;
    }

    public final int getIndex() {
        return this.index;
    }

    public final long getLastModified() {
        return this.lastModified;
    }

    public final String getText() {
        return this.text;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public final void setText(String text) {
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order (long, int, string, long) must match the reads in the Parcel constructor
        // exactly; swapping any two would misread every value after them.
        parcel.writeLong(this.id);
        parcel.writeInt(this.index);
        parcel.writeString(this.text);
        parcel.writeLong(this.lastModified);
    }

    public LandeNorHistory(Parcel parcel) {
        this();
        this.id = parcel.readLong();
        this.index = parcel.readInt();
        String readString = parcel.readString();
        // A null string read from the parcel is replaced with an empty string, so a round trip
        // never leaves text null.
        if (readString == null) {
            readString = "";
        }
        this.text = readString;
        this.lastModified = parcel.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
