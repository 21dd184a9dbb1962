/*
 * Holds one backed-up chat message as a LitePal row: its text, sender names, direction, timestamps
 * and media details, plus where a saved copy sits under StorageConfig.baseDir. The type checks
 * (isAudio, isImage and the others) compare the type field with a fixed string built on each call
 * by XORing a byte array with a repeating mask. getUserName picks contactName unless it is empty
 * or equals one such built string, and otherwise falls back to contactPushName. content, msgId,
 * savedName, savedRelativePath, type and decryptMediaType start empty and their setters reject
 * null, so those fields are never null.
 */
package com.lanvedor.web.dual.app.scanner.data.db;

import kotlin.jvm.internal.Intrinsics;

import storage.StorageConfig;

import text.StringUtils;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * Persisted through LitePalSupport. Unlike ChatContactBackup it is not Parcelable, which is why
 * the contact's message list is not parcelled.
 */
public final class ChatMsgBackup extends LitePalSupport {
   private String contactName;
   private String contactPushName;
   /**
    * Starts at -1 instead of 0 until setContactId is called.
    */
   private long contactId = -1L;
   private String content = "";
   /**
    * Kept in memory only; LitePal does not store this column.
    */
   @Column(
      ignore = true
   )
   private String decryptMediaType = "";
   private String deprecatedMms3Url;
   private String directPath;
   /**
    * Stored as text and only turned into a number by getDurationInSeconds.
    */
   private String duration;
   private String encFilehash;
   private String filehash;
   private String filename;
   private boolean fromMe;
   private long id;
   private boolean isAnimated;
   private boolean isGif;
   private boolean isViewOnce;
   private String mediaKey;
   private String mimetype;
   private String msgId = "";
   /**
    * Starts at -1 until setRowId is called.
    */
   private long rowId = -1L;
   private String savedName = "";
   private String savedRelativePath = "";
   private long size;
   private int status;
   private long timestamp;
   /**
    * The is* type checks all compare against this field, which starts empty, so a fresh message
    * matches none of them.
    */
   private String type = "";

   public final long getContactId() {
      return this.contactId;
   }

   public final String getContactName() {
      return this.contactName;
   }

   public final String getContactPushName() {
      return this.contactPushName;
   }

   public final String getContent() {
      return this.content;
   }

   /**
    * Joins baseDir, savedRelativePath and savedName with "/". For example, baseDir /data/x,
    * relative path "a" and name "b.jpg" give "/data/x/a/b.jpg". With both saved fields still empty
    * the result is "/data/x//", and the path's existence is not checked.
    */
   public final String getCover() {
      File baseDir = StorageConfig.baseDir;
      return baseDir + "/" + this.savedRelativePath + "/" + this.savedName;
   }

   public final String getDecryptMediaType() {
      return this.decryptMediaType;
   }

   public final String getDeprecatedMms3Url() {
      return this.deprecatedMms3Url;
   }

   public final String getDirectPath() {
      return this.directPath;
   }

   public final String getDuration() {
      return this.duration;
   }

   /**
    * Parses duration as a whole number of seconds: null gives 0, "12" gives 12, and "1.5" or "abc"
    * throw NumberFormatException, which is caught and printed, so the result is 0.
    */
   public final int getDurationInSeconds() {
      int seconds = 0;
      try {
         String duration = this.duration;
         if (duration != null) {
            seconds = Integer.parseInt(duration);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return seconds;
   }

   public final String getEncFilehash() {
      return this.encFilehash;
   }

   public final String getFilehash() {
      return this.filehash;
   }

   public final String getFilename() {
      return this.filename;
   }

   public final boolean getFromMe() {
      return this.fromMe;
   }

   public final long getId() {
      return this.id;
   }

   public final String getMediaKey() {
      return this.mediaKey;
   }

   public final String getMimetype() {
      return this.mimetype;
   }

   public final String getMsgId() {
      return this.msgId;
   }

   public final long getRowId() {
      return this.rowId;
   }

   public final String getSavedName() {
      return this.savedName;
   }

   public final String getSavedRelativePath() {
      return this.savedRelativePath;
   }

   public final long getSize() {
      return this.size;
   }

   public final int getStatus() {
      return this.status;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   public final String getType() {
      return this.type;
   }

   /**
    * Prefers contactName and falls back to contactPushName. For example, contactName "Ann" gives
    * "Ann", while a null or empty contactName gives the push name. A null result becomes "".
    */
   public final String getUserName() {
      String userName;
      pickName: {
         String contactName = this.contactName;
         // A null or empty contactName skips straight to the push name.
         if (contactName != null && contactName.length() != 0) {
            byte[] data = {-66, 10, 120, -30};
            byte[] mask = {-48, 127, 20, -114, -95, -103, 29, -28};
            int dataLength = data.length;
            int maskLength = mask.length;
            int i = 0;
            int k = 0;
            // Builds a 4-byte comparison string by XORing with the first 4 mask bytes.
            while (i < dataLength) {
               if (k >= maskLength) {
                  k = 0;
               }
               data[i] ^= mask[k];
               i++;
               k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // areEqual compares with equals and handles null. A contactName equal to the built
            // string is treated like an empty one, and the push name is used.
            if (!Intrinsics.areEqual(contactName, new String(data, charset))) {
               userName = this.contactName;
               break pickName;
            }
         }

         userName = this.contactPushName;
      }

      // The push name itself may be null, so the final fallback is "".
      if (userName == null) {
         userName = "";
      }

      return userName;
   }

   public final boolean isAnimated() {
      return this.isAnimated;
   }

   /**
    * True when isAnimated is set. Otherwise it is true only if mimetype is non-null and
    * StringUtils.constContains finds the built 3-byte string in it.
    */
   public final boolean isAnimatedSticker() {
      if (!this.isAnimated) {
         String mimetype = this.mimetype;
         if (mimetype == null) {
            return false;
         }
         byte[] data = {11, 95, 85};
         byte[] mask = {124, 62, 38, 70, -21, 108, -75, -91};
         int i = 0;
         int k = 0;
         // The bounds 3 and 8 are the data and mask lengths written as literals; they must change
         // if either array changes.
         while (i < 3) {
            if (k >= 8) {
               k = 0;
            }
            data[i] ^= mask[k];
            i++;
            k++;
         }
         Charset charset = StandardCharsets.UTF_8;
         if (!StringUtils.constContains(mimetype, new String(data, charset), false)) {
            return false;
         }
      }

      return true;
   }

   /**
    * True only when type equals the 5-byte string built here.
    */
   public final boolean isAudio() {
      byte[] data = {10, 94, -53, -109, 98};
      byte[] mask = {107, 43, -81, -6, 13, -102, 91, 105};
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
      return Intrinsics.areEqual(this.type, new String(data, charset));
   }

   /**
    * Here 8 data bytes meet the 8-byte mask, so each mask byte is used exactly once and k never
    * wraps.
    */
   public final boolean isDocument() {
      byte[] data = {-64, -127, 1, 9, -108, -94, 19, -55};
      byte[] mask = {-92, -18, 98, 124, -7, -57, 125, -67};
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
      return Intrinsics.areEqual(this.type, new String(data, charset));
   }

   public final boolean isGif() {
      return this.isGif;
   }

   /**
    * True only when type equals the 5-byte string built here.
    */
   public final boolean isImage() {
      byte[] data = {-37, 90, 10, 108, -24};
      byte[] mask = {-78, 55, 107, 11, -115, -110, 99, -75};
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
      return Intrinsics.areEqual(this.type, new String(data, charset));
   }

   /**
    * True only when type equals the 4-byte string built here.
    */
   public final boolean isMsg() {
      byte[] data = {-29, 110, -51, 56};
      byte[] mask = {-128, 6, -84, 76, -67, 18, -7, 90};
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
      return Intrinsics.areEqual(this.type, new String(data, charset));
   }

   /**
    * Compares type alone. An animated sticker also needs isAnimatedSticker, which looks at
    * isAnimated and mimetype instead.
    */
   public final boolean isSticker() {
      byte[] data = {-1, 108, 61, -69, 39, 93, 27};
      byte[] mask = {-116, 24, 84, -40, 76, 56, 105, -23};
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
      return Intrinsics.areEqual(this.type, new String(data, charset));
   }

   /**
    * True only when type equals the 5-byte string built here.
    */
   public final boolean isVideo() {
      byte[] data = {-86, -73, 109, -12, -75};
      byte[] mask = {-36, -34, 9, -111, -38, -82, -32, -90};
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
      return Intrinsics.areEqual(this.type, new String(data, charset));
   }

   public final boolean isViewOnce() {
      return this.isViewOnce;
   }

   /**
    * Uses a 3-byte string, so it is a separate type value from the one isAudio checks.
    */
   public final boolean isVoiceNote() {
      byte[] data = {119, -15, -31};
      byte[] mask = {7, -123, -107, 106, -71, -101, 5, 58};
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
      return Intrinsics.areEqual(this.type, new String(data, charset));
   }

   public final void setAnimated(boolean isAnimated) {
      this.isAnimated = isAnimated;
   }

   public final void setContactId(long contactId) {
      this.contactId = contactId;
   }

   public final void setContactName(String contactName) {
      this.contactName = contactName;
   }

   public final void setContactPushName(String contactPushName) {
      this.contactPushName = contactPushName;
   }

   /**
    * Rejects null, keeping content non-null as its "" default set it.
    */
   public final void setContent(String content) {
      byte[] data = {112, -43, -71, -1, -36, 125, -81};
      byte[] mask = {76, -90, -36, -117, -15, 66, -111, -60};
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
      Intrinsics.checkNotNullParameter(content, new String(data, charset));
      this.content = content;
   }

   /**
    * Rejects null even though the field is never persisted.
    */
   public final void setDecryptMediaType(String decryptMediaType) {
      byte[] data = {-73, 20, 89, -1, -65, -26, 101};
      byte[] mask = {-117, 103, 60, -117, -110, -39, 91, -18};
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
      Intrinsics.checkNotNullParameter(decryptMediaType, new String(data, charset));
      this.decryptMediaType = decryptMediaType;
   }

   public final void setDeprecatedMms3Url(String deprecatedMms3Url) {
      this.deprecatedMms3Url = deprecatedMms3Url;
   }

   public final void setDirectPath(String directPath) {
      this.directPath = directPath;
   }

   public final void setDuration(String duration) {
      this.duration = duration;
   }

   public final void setEncFilehash(String encFilehash) {
      this.encFilehash = encFilehash;
   }

   public final void setFilehash(String filehash) {
      this.filehash = filehash;
   }

   public final void setFilename(String filename) {
      this.filename = filename;
   }

   public final void setFromMe(boolean fromMe) {
      this.fromMe = fromMe;
   }

   public final void setGif(boolean isGif) {
      this.isGif = isGif;
   }

   public final void setId(long id) {
      this.id = id;
   }

   public final void setMediaKey(String mediaKey) {
      this.mediaKey = mediaKey;
   }

   public final void setMimetype(String mimetype) {
      this.mimetype = mimetype;
   }

   /**
    * Rejects null, so msgId is always a string, empty if never set.
    */
   public final void setMsgId(String msgId) {
      byte[] data = {5, -55, 3, 127, -68, -79, -59};
      byte[] mask = {57, -70, 102, 11, -111, -114, -5, 42};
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
      Intrinsics.checkNotNullParameter(msgId, new String(data, charset));
      this.msgId = msgId;
   }

   public final void setRowId(long rowId) {
      this.rowId = rowId;
   }

   /**
    * Rejects null. getCover joins this value into the path as it is.
    */
   public final void setSavedName(String savedName) {
      byte[] data = {-70, -53, -17, -78, 14, -45, 21};
      byte[] mask = {-122, -72, -118, -58, 35, -20, 43, 41};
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
      Intrinsics.checkNotNullParameter(savedName, new String(data, charset));
      this.savedName = savedName;
   }

   /**
    * Rejects null. This value is the middle segment of the getCover path.
    */
   public final void setSavedRelativePath(String savedRelativePath) {
      byte[] data = {51, 24, 108, 30, -108, -3, -109};
      byte[] mask = {15, 107, 9, 106, -71, -62, -83, 31};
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
      Intrinsics.checkNotNullParameter(savedRelativePath, new String(data, charset));
      this.savedRelativePath = savedRelativePath;
   }

   public final void setSize(long size) {
      this.size = size;
   }

   public final void setStatus(int status) {
      this.status = status;
   }

   public final void setTimestamp(long timestamp) {
      this.timestamp = timestamp;
   }

   /**
    * Rejects null. Every is* type check reads this field, and none of them match an empty value.
    */
   public final void setType(String type) {
      byte[] data = {89, 114, 122, -62, 7, 27, 56};
      byte[] mask = {101, 1, 31, -74, 42, 36, 6, -9};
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
      Intrinsics.checkNotNullParameter(type, new String(data, charset));
      this.type = type;
   }

   public final void setViewOnce(boolean isViewOnce) {
      this.isViewOnce = isViewOnce;
   }
}
