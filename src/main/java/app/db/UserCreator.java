/*
 * Parcelable factory for User: createFromParcel checks the parcel is non-null and passes it to
 * User's Parcel constructor, and newArray allocates a User array of the requested size.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvedor.web.dual.app.scanner.data.db.User;

public final class UserCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new User(parcel);
    }

    @Override
    public Object[] newArray(int i10) {
        return new User[i10];
    }
}
