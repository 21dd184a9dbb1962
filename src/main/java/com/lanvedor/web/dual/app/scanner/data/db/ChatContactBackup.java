/*
 * Holds one backed-up chat contact as a LitePal row that Android can also pass between components
 * as a Parcelable. active, messages and noEarlierMsgs carry Column(ignore = true), so LitePal does
 * not store them as columns. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them. exportedTime, relativePath and messages are never written, so a copy
 * rebuilt from a parcel has exportedTime 0, relativePath empty and messages null. name, cId,
 * associatedDbName and relativePath start empty, and their setters reject null.
 */
package com.lanvedor.web.dual.app.scanner.data.db;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

import parcel.ChatContactBackupCreator;

/**
 * Persisted through LitePalSupport, with Parcelable support written by hand below.
 */
public final class ChatContactBackup extends LitePalSupport implements Parcelable {
   /**
    * Android looks up this static CREATOR field to rebuild instances from a parcel.
    */
   public static final ChatContactBackupCreator CREATOR = new ChatContactBackupCreator();
   /**
    * In memory only for LitePal, but still written to the parcel as a byte.
    */
   @Column(ignore = true)
   private boolean active;
   /**
    * Starts empty and is reset to empty when the parcel holds null, so it is never null.
    */
   private String associatedDbName;
   private String cId;
   private long exportedTime;
   private String formattedTitle;
   private String groupType;
   private long id;
   private long lastModifiedTime;
   private long length;
   /**
    * Neither stored by LitePal nor parcelled; it stays null until setMessages is called.
    */
   @Column(ignore = true)
   private List<ChatMsgBackup> messages;
   private String name;
   /**
    * In memory only for LitePal; the constructor starts it at true, and the parcel carries its
    * value.
    */
   @Column(ignore = true)
   private boolean noEarlierMsgs;
   private String phone;
   private String relativePath;
   private String sharePath;
   private int status;

   /**
    * Sets non-null defaults so getName, getCId, getAssociatedDbName and getRelativePath return
    * empty text, not null, on a fresh object.
    */
   public ChatContactBackup() {
      this.name = "";
      this.cId = "";
      this.noEarlierMsgs = true;
      this.associatedDbName = "";
      this.relativePath = "";
   }

   /**
    * Calls this() first so relativePath keeps its empty default, because the parcel holds no value
    * for it.
    */
   public ChatContactBackup(Parcel parcel) {
      this();
      byte[] data = {58, -45, -5, -49, -77, 31};
      byte[] mask = {74, -78, -119, -84, -42, 115, -58, 12};
      int dataLength = data.length;
      int maskLength = mask.length;
      int i = 0;
      int k = 0;
      // XORs each data byte in place with mask[k] and wraps k to 0 past the mask's end; with 6
      // data bytes and 8 mask bytes the wrap never fires here.
      while (i < dataLength) {
         if (k >= maskLength) {
            k = 0;
         }
         data[i] ^= mask[k];
         i++;
         k++;
      }
      Charset charset = StandardCharsets.UTF_8;
      // Throws if parcel is null, naming the parameter with the string just built.
      Intrinsics.checkNotNullParameter(parcel, new String(data, charset));
      // The read order must match writeToParcel field for field, or every later value is read from
      // the wrong slot.
      this.id = parcel.readLong();
      String read = parcel.readString();
      String value = read;
      // A null name in the parcel becomes "" so the non-null rule on name still holds.
      if (read == null) {
         value = "";
      }

      this.name = value;
      // Unlike name, formattedTitle may come back null.
      this.formattedTitle = parcel.readString();
      read = parcel.readString();
      value = read;
      if (read == null) {
         value = "";
      }

      this.cId = value;
      this.phone = parcel.readString();
      boolean flag;
      // Booleans travel as one byte each; any nonzero byte reads as true.
      if (parcel.readByte() != 0) {
         flag = true;
      } else {
         flag = false;
      }

      this.active = flag;
      if (parcel.readByte() != 0) {
         flag = true;
      } else {
         flag = false;
      }

      // Overwrites the true default set by this() with the parcelled value.
      this.noEarlierMsgs = flag;
      this.groupType = parcel.readString();
      this.sharePath = parcel.readString();
      this.length = parcel.readLong();
      this.lastModifiedTime = parcel.readLong();
      // status is the only int field in the sequence; it sits between the two longs and
      // associatedDbName.
      this.status = parcel.readInt();
      read = parcel.readString();
      value = read;
      if (read == null) {
         value = "";
      }

      // Last read, matching the last write in writeToParcel.
      this.associatedDbName = value;
   }

   @Override
   public int describeContents() {
      // 0 declares that the parcel holds no file descriptors.
      return 0;
   }

   public final boolean getActive() {
      return this.active;
   }

   public final String getAssociatedDbName() {
      return this.associatedDbName;
   }

   public final String getCId() {
      return this.cId;
   }

   public final long getExportedTime() {
      return this.exportedTime;
   }

   public final String getFormattedTitle() {
      return this.formattedTitle;
   }

   public final String getGroupType() {
      return this.groupType;
   }

   public final long getId() {
      return this.id;
   }

   public final long getLastModifiedTime() {
      return this.lastModifiedTime;
   }

   public final long getLength() {
      return this.length;
   }

   /**
    * May be null, because nothing fills it when the object is loaded or unparcelled.
    */
   public final List<ChatMsgBackup> getMessages() {
      return this.messages;
   }

   public final String getName() {
      return this.name;
   }

   public final boolean getNoEarlierMsgs() {
      return this.noEarlierMsgs;
   }

   public final String getPhone() {
      return this.phone;
   }

   public final String getRelativePath() {
      return this.relativePath;
   }

   public final String getSharePath() {
      return this.sharePath;
   }

   public final int getStatus() {
      return this.status;
   }

   public final void setActive(boolean active) {
      this.active = active;
   }

   /**
    * Rejects null with the same XOR-built name check as the constructor; here 7 data bytes run
    * against the 8-byte mask.
    */
   public final void setAssociatedDbName(String associatedDbName) {
      byte[] data = {-41, 122, 75, -122, -112, 5, -95};
      byte[] mask = {-21, 9, 46, -14, -67, 58, -97, 73};
      int dataLength = data.length;
      int maskLength = mask.length;
      int i = 0;
      int k = 0;
      while (i < dataLength) {
         if (k >= maskLength) {
            k = 0;
         }
         data[i] ^= mask[k];
         i++;
         k++;
      }
      Charset charset = StandardCharsets.UTF_8;
      Intrinsics.checkNotNullParameter(associatedDbName, new String(data, charset));
      this.associatedDbName = associatedDbName;
   }

   /**
    * Rejects null so cId keeps its non-null rule.
    */
   public final void setCId(String cId) {
      byte[] data = {-27, -61, 50, 96, 27, 14, 26};
      byte[] mask = {-39, -80, 87, 20, 54, 49, 36, -112};
      int dataLength = data.length;
      int maskLength = mask.length;
      int i = 0;
      int k = 0;
      while (i < dataLength) {
         if (k >= maskLength) {
            k = 0;
         }
         data[i] ^= mask[k];
         i++;
         k++;
      }
      Charset charset = StandardCharsets.UTF_8;
      Intrinsics.checkNotNullParameter(cId, new String(data, charset));
      this.cId = cId;
   }

   public final void setExportedTime(long exportedTime) {
      this.exportedTime = exportedTime;
   }

   public final void setFormattedTitle(String formattedTitle) {
      this.formattedTitle = formattedTitle;
   }

   public final void setGroupType(String groupType) {
      this.groupType = groupType;
   }

   public final void setId(long id) {
      this.id = id;
   }

   public final void setLastModifiedTime(long lastModifiedTime) {
      this.lastModifiedTime = lastModifiedTime;
   }

   public final void setLength(long length) {
      this.length = length;
   }

   public final void setMessages(List<ChatMsgBackup> messages) {
      this.messages = messages;
   }

   /**
    * Rejects null so name keeps its non-null rule.
    */
   public final void setName(String name) {
      byte[] data = {68, -112, 13, 119, -22, -75, 105};
      byte[] mask = {120, -29, 104, 3, -57, -118, 87, -61};
      int dataLength = data.length;
      int maskLength = mask.length;
      int i = 0;
      int k = 0;
      while (i < dataLength) {
         if (k >= maskLength) {
            k = 0;
         }
         data[i] ^= mask[k];
         i++;
         k++;
      }
      Charset charset = StandardCharsets.UTF_8;
      Intrinsics.checkNotNullParameter(name, new String(data, charset));
      this.name = name;
   }

   public final void setNoEarlierMsgs(boolean noEarlierMsgs) {
      this.noEarlierMsgs = noEarlierMsgs;
   }

   public final void setPhone(String phone) {
      this.phone = phone;
   }

   /**
    * Rejects null. This setter is the only way to change relativePath, since parcels do not carry
    * it.
    */
   public final void setRelativePath(String relativePath) {
      byte[] data = {97, -10, 70, 62, 80, -113, 31};
      byte[] mask = {93, -123, 35, 74, 125, -80, 33, 105};
      int dataLength = data.length;
      int maskLength = mask.length;
      int i = 0;
      int k = 0;
      while (i < dataLength) {
         if (k >= maskLength) {
            k = 0;
         }
         data[i] ^= mask[k];
         i++;
         k++;
      }
      Charset charset = StandardCharsets.UTF_8;
      Intrinsics.checkNotNullParameter(relativePath, new String(data, charset));
      this.relativePath = relativePath;
   }

   public final void setSharePath(String sharePath) {
      this.sharePath = sharePath;
   }

   public final void setStatus(int status) {
      this.status = status;
   }

   /**
    * Writes 13 values in a fixed order that the Parcel constructor reads back. exportedTime,
    * relativePath and messages are left out.
    */
   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      byte[] data = {-31, -6, -125, 98, 57, -61};
      byte[] mask = {-111, -101, -15, 1, 92, -81, 47, 48};
      int dataLength = data.length;
      int maskLength = mask.length;
      int i = 0;
      int k = 0;
      while (i < dataLength) {
         if (k >= maskLength) {
            k = 0;
         }
         data[i] ^= mask[k];
         i++;
         k++;
      }
      Charset charset = StandardCharsets.UTF_8;
      // Throws if parcel is null, before anything is written.
      Intrinsics.checkNotNullParameter(parcel, new String(data, charset));
      parcel.writeLong(this.id);
      parcel.writeString(this.name);
      parcel.writeString(this.formattedTitle);
      parcel.writeString(this.cId);
      parcel.writeString(this.phone);
      // Each flag becomes byte 1 or 0, and the constructor reads it back with a nonzero test.
      parcel.writeByte((byte)(this.active ? 1 : 0));
      parcel.writeByte((byte)(this.noEarlierMsgs ? 1 : 0));
      parcel.writeString(this.groupType);
      parcel.writeString(this.sharePath);
      parcel.writeLong(this.length);
      parcel.writeLong(this.lastModifiedTime);
      parcel.writeInt(this.status);
      parcel.writeString(this.associatedDbName);
   }
}
