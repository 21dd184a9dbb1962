/*
 * Rebuilds WebMediaContact objects from a Parcel through its Parcel constructor, and makes sized
 * arrays of them for Parcelable unmarshalling.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvedor.web.dual.app.scanner.data.WebMediaContact;

/** Parcelable.Creator of WebMediaContact (its CREATOR). */
public final class MediaItemCreator implements Parcelable.Creator<WebMediaContact> {

    @Override
    public WebMediaContact createFromParcel(Parcel parcel) {
        return new WebMediaContact(parcel);
    }

    @Override
    public WebMediaContact[] newArray(int size) {
        return new WebMediaContact[size];
    }
}
