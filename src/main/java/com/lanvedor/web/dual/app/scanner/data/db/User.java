/*
 * LitePal-mapped user row that can also be passed through a Parcel. Only seven fields are
 * parcelled: id, key, userName, defaultUserName, avatarPath, lastModified and lastBootTime. A User
 * rebuilt by the Parcel constructor therefore has avatarHash "", hasLoggedIn false and
 * enterCountSinceLoggingIn 0, whatever the source object held. All string fields start empty and
 * their setters reject null.
 */
package com.lanvedor.web.dual.app.scanner.data.db;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.LitePalSupport;

import app.db.UserCreator;

public final class User extends LitePalSupport implements Parcelable {

    private String avatarHash = "";

    private String avatarPath = "";

    private String defaultUserName = "";
    private int enterCountSinceLoggingIn;
    /**
     * Neither hasLoggedIn nor enterCountSinceLoggingIn is written by writeToParcel, so a parcelled
     * copy loses both values.
     */
    private boolean hasLoggedIn;
    /**
     * LitePal maps a field named id to the table's primary key.
     */
    private long id;

    private String key = "";

    private String userName = "";
    private long lastModified;
    private long lastBootTime;

    public static final UserCreator CREATOR = new UserCreator();

    public final String getAvatarHash() {
        return this.avatarHash;
    }

    public final String getAvatarPath() {
        return this.avatarPath;
    }

    public final String getDefaultUserName() {
        return this.defaultUserName;
    }

    public final boolean getHasLoggedIn() { return this.hasLoggedIn; }
    public final int getEnterCountSinceLoggingIn() { return this.enterCountSinceLoggingIn; }

    public final long getId() {
        return this.id;
    }

    public final String getKey() {
        return this.key;
    }

    public final long getLastBootTime() {
        return this.lastBootTime;
    }

    public final long getLastModified() {
        return this.lastModified;
    }

    public final String getUserName() {
        return this.userName;
    }


    public final void setAvatarHash(String avatarHash) {
        Intrinsics.checkNotNullParameter(avatarHash, "<set-?>");
        this.avatarHash = avatarHash;
    }

    public final void setAvatarPath(String avatarPath) {
        Intrinsics.checkNotNullParameter(avatarPath, "<set-?>");
        this.avatarPath = avatarPath;
    }

    public final void setDefaultUserName(String defaultUserName) {
        Intrinsics.checkNotNullParameter(defaultUserName, "<set-?>");
        this.defaultUserName = defaultUserName;
    }

    public final void setHasLoggedIn(boolean hasLoggedIn) { this.hasLoggedIn = hasLoggedIn; }
    public final void setEnterCountSinceLoggingIn(int enterCountSinceLoggingIn) { this.enterCountSinceLoggingIn = enterCountSinceLoggingIn; }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setKey(String key) {
        Intrinsics.checkNotNullParameter(key, "<set-?>");
        this.key = key;
    }

    public final void setLastBootTime(long lastBootTime) {
        this.lastBootTime = lastBootTime;
    }

    public final void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public final void setUserName(String userName) {
        Intrinsics.checkNotNullParameter(userName, "<set-?>");
        this.userName = userName;
    }

    @Override
    public String toString() {
        long id = this.id;
        String key = this.key;
        String userName = this.userName;
        String defaultUserName = this.defaultUserName;
        String avatarPath = this.avatarPath;
        long lastModified = this.lastModified;
        long lastBootTime = this.lastBootTime;
        String avatarHash = this.avatarHash;

        boolean hasLoggedIn = this.hasLoggedIn;
        int enterCount = this.enterCountSinceLoggingIn;
        return "User(id=" + id + ", key='" + key + "', userName='" + userName + "', defaultUserName='" + defaultUserName + "', avatarPath='" + avatarPath + "', lastModified=" + lastModified + ", lastUseTime=" + lastBootTime + " avatarHash='" + avatarHash + "', hasLoggedIn=" + hasLoggedIn + ", enterCountSinceLoggingIn=" + enterCount + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(this.id);
        parcel.writeString(this.key);
        parcel.writeString(this.userName);
        parcel.writeString(this.defaultUserName);
        parcel.writeString(this.avatarPath);
        parcel.writeLong(this.lastModified);
        parcel.writeLong(this.lastBootTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads values in the order writeToParcel wrote them. For example, the first readLong returns
     * id and the next readString returns key. A null string read from the Parcel becomes "", which
     * keeps the string fields non-null. Fields that are not parcelled keep their initializer
     * values.
     */
    public User(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        this.id = parcel.readLong();
        String readKey = parcel.readString();
        this.key = readKey == null ? "" : readKey;
        String readUserName = parcel.readString();
        this.userName = readUserName == null ? "" : readUserName;
        String readDefaultUserName = parcel.readString();
        this.defaultUserName = readDefaultUserName == null ? "" : readDefaultUserName;
        String readAvatarPath = parcel.readString();
        this.avatarPath = readAvatarPath != null ? readAvatarPath : "";
        this.lastModified = parcel.readLong();
        this.lastBootTime = parcel.readLong();
    }

    /**
     * Leaves every field at its initializer: strings empty, longs and the int zero, and
     * hasLoggedIn false.
     */
    public User() {
    }
}
