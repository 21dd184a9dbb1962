/*
 * Parcelable creator that rebuilds AdExtraInfo objects from a parcel.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvedor.web.dual.app.scanner.ad.AdExtraInfo;

import kotlin.jvm.internal.Intrinsics;

public final class AdExtraInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads a byte, where any nonzero value means true, and then a long. The writer must use
        // the same order and types.
        return new AdExtraInfo(parcel.readByte() != 0, parcel.readLong());
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdExtraInfo[i];
    }
}
