/*
 * Carries one web user's id, key, display name, avatar path, modification time, login flag and
 * entry count between components. The constructor and setters turn a null string into an empty
 * one, so the string getters never return null. writeToParcel and CREATOR.createFromParcel must
 * keep the same field order, because a Parcel is read back strictly in the order it was written.
 * wrapUserInfo builds an instance from a User, and getDefaultName makes a numbered fallback name
 * from the key's place in UserRepository.userKeys.
 */
package com.lanvedor.web.dual.app.scanner.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.data.db.User;

import app.db.UserRepository;

/**
 * The current web user as handed between the main activity, the web holder and the main-process
 * service: a parcelable copy of a stored User row.
 */
public final class UserInfo implements Parcelable {

    /**
     * Android finds a Parcelable's creator through a public static field named CREATOR, so this
     * name must stay.
     */
    public static final CREATOR CREATOR = new CREATOR();

    private long id;
    private String key = "";
    private String name = "";
    private String avatarPath = "";
    private long lastModified;
    private boolean hasLoggedIn;
    /** Entries into the web page since this user logged in (User.enterCountSinceLoggingIn). */
    private int enterCountSinceLoggingIn;

    public UserInfo() {
    }

    /**
     * Leaves enterCountSinceLoggingIn at zero; createFromParcel and wrapUserInfo set it afterwards
     * through the field.
     */
    public UserInfo(long id, String key, String name, String avatarPath, long lastModified, boolean hasLoggedIn) {
        this.id = id;
        this.key = key == null ? "" : key;
        this.name = name == null ? "" : name;
        this.avatarPath = avatarPath == null ? "" : avatarPath;
        this.lastModified = lastModified;
        this.hasLoggedIn = hasLoggedIn;
    }

    public final long getId() {
        return this.id;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getName() {
        return this.name;
    }

    public final String getAvatarPath() {
        return this.avatarPath;
    }

    public final long getLastModified() {
        return this.lastModified;
    }

    public final boolean getHasLoggedIn() {
        return this.hasLoggedIn;
    }

    public final int getEnterCountSinceLoggingIn() {
        return this.enterCountSinceLoggingIn;
    }

    public final void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public final void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath == null ? "" : avatarPath;
    }

    public final void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public final void setHasLoggedIn(boolean hasLoggedIn) {
        this.hasLoggedIn = hasLoggedIn;
    }

    /** Kotlin callers reach the creator's helper through the class. */
    public static String getDefaultName(Context context, String key) {
        return CREATOR.getDefaultName(context, key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order is the parcel format: a long, three strings, a long, an int flag and an int
        // count, matching the reads in createFromParcel.
        parcel.writeLong(this.id);
        parcel.writeString(this.key);
        parcel.writeString(this.name);
        parcel.writeString(this.avatarPath);
        parcel.writeLong(this.lastModified);
        parcel.writeInt(this.hasLoggedIn ? 1 : 0);
        parcel.writeInt(this.enterCountSinceLoggingIn);
    }

    @Override
    public String toString() {
        // The entry count is left out of this text.
        return "UserInfo(id=" + this.id + ", key='" + this.key + "', name='" + this.name + "', avatarPath='" + this.avatarPath + "', lastModified=" + this.lastModified + ", hasLoggedIn=" + this.hasLoggedIn + ")";
    }

    public static final class CREATOR implements Parcelable.Creator<UserInfo> {

        @Override
        public UserInfo createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so these reads take the parcel's values in
            // the order they were written; a null string read back becomes empty in the
            // constructor.
            UserInfo info = new UserInfo(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readInt() != 0);
            info.enterCountSinceLoggingIn = parcel.readInt();
            return info;
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }

        /** Copies a stored user; a null user gives null. */
        public UserInfo wrapUserInfo(Context context, User user) {
            if (user == null) {
                return null;
            }
            UserInfo info = new UserInfo(user.getId(), user.getKey(), user.getUserName(), user.getAvatarPath(), user.getLastModified(), user.getHasLoggedIn());
            info.enterCountSinceLoggingIn = user.getEnterCountSinceLoggingIn();
            return info;
        }

        /** The name shown for a user who has not named the slot: its number among the slots. */
        public String getDefaultName(Context context, String key) {
            int index = UserRepository.userKeys.indexOf(key);
            // With no context, or with a key that is not in userKeys, the key itself is shown, or
            // an empty string for a null key.
            if (context == null || index < 0) {
                return key == null ? "" : key;
            }
            // Positions count from one: the key at index 0 formats the string with 1, and the key
            // at index 2 with 3.
            return context.getString(R.string.web_default_user_name, index + 1);
        }
    }
}
