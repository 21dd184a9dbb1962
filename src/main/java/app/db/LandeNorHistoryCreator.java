/*
 * Both methods delegate to LandeNorHistory: one to its Parcel constructor, the other to a typed
 * array allocation.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvedor.web.dual.app.scanner.data.db.LandeNorHistory;

/**
 * Rebuilds LandeNorHistory objects from a Parcel for Android's Parcelable mechanism.
 */
public final class LandeNorHistoryCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new LandeNorHistory(parcel);
    }

    @Override
    public Object[] newArray(int i10) {
        // Every element of the new array is null until the caller fills it.
        return new LandeNorHistory[i10];
    }
}
