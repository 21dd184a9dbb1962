/*
 * Rebuilds ChatContactBackup rows from a Parcel through their Parcel constructor, and makes sized
 * arrays of them for Parcelable unmarshalling.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvedor.web.dual.app.scanner.data.db.ChatContactBackup;

/** Parcelable.Creator of ChatContactBackup (its CREATOR). */
public final class ChatContactBackupCreator implements Parcelable.Creator<ChatContactBackup> {

    @Override
    public ChatContactBackup createFromParcel(Parcel parcel) {
        return new ChatContactBackup(parcel);
    }

    @Override
    public ChatContactBackup[] newArray(int size) {
        return new ChatContactBackup[size];
    }
}
