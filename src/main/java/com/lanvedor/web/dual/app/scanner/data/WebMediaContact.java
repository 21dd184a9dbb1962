/*
 * Wraps a backed-up chat contact as a selectable media item that can be passed through an Android
 * Parcel. Its media path and zip path are both the contact's share path with a .zip suffix.
 * deleteItem removes the contact's files, its messages and its contact record from the backup
 * database, then clears saved state on the in-memory objects. writeToParcel and the Parcel
 * constructor must keep the same field order for a round trip to work.
 */
package com.lanvedor.web.dual.app.scanner.data;

import kotlin.jvm.internal.Intrinsics;

import files.LazyFactory;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvedor.web.dual.app.scanner.data.db.ChatContactBackup;
import com.lanvedor.web.dual.app.scanner.data.db.ChatMsgBackup;

import strings.ByteStringDecoder;

import java.util.Collection;
import java.util.List;

import media.MediaItem;
import media.MediaItemCreator;

import text.StringUtils;

import backup.ChatBackupDb;

/**
 * 媒体联系人类
 * 该类实现了MediaItem和Parcelable接口，用于封装聊天联系人备份信息。
 * 它包含了联系人的基本信息、媒体文件状态、选择状态等，以及相关的文件删除功能。
 */
public final class WebMediaContact implements MediaItem, Parcelable {
    // 聊天联系人备份对象
    private ChatContactBackup contact;
    // 是否被选中
    private boolean isChecked;
    // 文件是否存在
    private boolean fileExist;
    // 文件路径
    private String filePath;
    // 文件最后修改时间
    private long lastmodified;
    // 文件长度
    private long length;
    // Parcelable创建器对象
    public static final MediaItemCreator CREATOR = new MediaItemCreator();

    /**
     * Throws if contact is null; filePath is stored as given and may be null, while lastmodified
     * and length stay 0 until they are set.
     */
    public WebMediaContact(ChatContactBackup contact, boolean isChecked, boolean fileExist, String filePath) {
        Intrinsics.checkNotNullParameter(contact, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        this.contact = contact;
        this.isChecked = isChecked;
        this.fileExist = fileExist;
        this.filePath = filePath;
    }

    // 获取联系人对象
    public final ChatContactBackup getContact() {
        return this.contact;
    }

    // 获取文件最后修改时间
    public final long getLastmodified() {
        return this.lastmodified;
    }

    // 设置文件最后修改时间
    public final void setLastmodified(long lastmodified) {
        this.lastmodified = lastmodified;
    }

    // 获取文件长度
    public final long getLength() {
        return this.length;
    }

    // 设置文件长度
    public final void setLength(long length) {
        this.length = length;
    }


    // 获取媒体文件路径，实现MediaItem接口的方法
    @Override
    public final String getMediaPath() {
        return StringUtils.concat(this.contact.getSharePath(), ".zip");
    }

    // 判断是否被选中，实现MediaItem接口的方法
    @Override
    public final boolean isSelected() {
        return this.isChecked;
    }

    // 设置选中状态，实现MediaItem接口的方法
    @Override
    public final void setSelected(boolean isChecked) {
        this.isChecked = isChecked;
    }

    // 获取压缩文件路径
    public final String getZipPath() {
        // Gives the same value as getMediaPath: the share path with .zip appended.
        return StringUtils.concat(this.contact.getSharePath(), ".zip");
    }

    @Override
    public final String toString() {
        ChatContactBackup contact = this.contact;
        boolean isChecked = this.isChecked;
        boolean fileExist = this.fileExist;
        String filePath = this.filePath;
        long lastmodified = this.lastmodified;
        long length = this.length;
        return "WebMediaContact(contact=" + contact + ",\n isChecked=" + isChecked + ",\n fileExist=" + fileExist
                + ",\n filePath='" + filePath + "',\n lastmodified=" + lastmodified + ",\n length=" + length + ")";
    }

    // 删除媒体文件和相关数据，实现MediaItem接口的方法
    @Override
    public final void deleteItem() {
        String sharePath = contact.getSharePath();
        // A null or empty share path skips the file deletion, but the database cleanup below still
        // runs.
        if (sharePath == null || sharePath.length() == 0) {
            // 不处理
        } else {
            String sharePath2 = contact.getSharePath();
            // Deletes both the share path itself and its .zip file, which is the path getMediaPath
            // returns.
            LazyFactory.deleteFile(sharePath2);
            LazyFactory.deleteFile(sharePath2 + ".zip");
        }
        String associatedDbName = contact.getAssociatedDbName();
        // Message rows for this contact id are removed before the contact row.
        ChatBackupDb.deleteChatMessages(contact.getId(), associatedDbName);
        Collection messages = contact.getMessages();
        if (messages == null || messages.isEmpty()) {
            // 不处理
        } else {
            List<ChatMsgBackup> messages2 = contact.getMessages();
            Intrinsics.checkNotNull(messages2);
            // Clears saved state on each in-memory message that the contact still holds.
            for (final ChatMsgBackup chatMsg : messages2) {
                chatMsg.clearSavedState();
            }
        }
        String associatedDbName2 = contact.getAssociatedDbName();
        // The contact row is deleted last, and then the contact's own saved state is cleared.
        ChatBackupDb.deleteChatContact(contact.getId(), associatedDbName2);
        contact.clearSavedState();
    }

    // 返回内容描述标志，实现Parcelable接口的方法
    @Override
    public final int describeContents() {
        // A value of 0 tells Android that the parcel carries no file descriptors.
        return 0;
    }

    // 将对象写入到Parcel中，实现Parcelable接口的方法
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        // Writes the contact, the two flag bytes, the path, and then the two longs; the Parcel
        // constructor reads them in this same order.
        parcel.writeParcelable (contact, flags);
        // Each boolean is written as one byte, 1 for true and 0 for false, and any nonzero byte
        // reads back as true.
        parcel.writeByte(isChecked ? (byte) 1 : 0);
        parcel.writeByte(fileExist ? (byte) 1 : 0);
        parcel.writeString(filePath);
        parcel.writeLong(lastmodified);
        parcel.writeLong(length);
    }

    // 从Parcel创建对象，实现Parcelable接口的方法
    public WebMediaContact(Parcel parcel) {
        // Java evaluates these arguments left to right, so the contact, both flag bytes and the
        // path are read in the order they were written, with the two longs after them.
        this(readContact(parcel), parcel.readByte() != 0, parcel.readByte() != 0, readFilePath(parcel));
        lastmodified = parcel.readLong();
        length = parcel.readLong();
    }

    // 从Parcel中读取ChatContactBackup对象
    private static ChatContactBackup readContact(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        Parcelable parcelable = parcel.readParcelable(ChatContactBackup.class.getClassLoader());
        // Throws if the parcel held a null contact, because the main constructor requires one.
        Intrinsics.checkNotNull(parcelable);
        return (ChatContactBackup) parcelable;
    }

    // 从Parcel中读取文件路径，为空时返回空字符串
    private static String readFilePath(Parcel parcel) {
        String filePath = parcel.readString();
        // A null string read back becomes empty text, so a null filePath comes back as "" after a
        // round trip.
        if (filePath == null) {
            filePath = "";
        }

        return filePath;
    }
}
