/*
 * A view model for the chat export preview, with a result LiveData, an insertion-ordered preview
 * map, success and failure counters, and progress and page offset fields. formatMessageLine turns
 * one backed-up message into a single text line. It starts with the time, adds the sender, then
 * ends with either the message text or the saved file name plus a localized label.
 * deleteContactFiles removes everything stored for one contact, in this order: cached media files,
 * share output, message rows, then the contact row. It clears in-memory saved state as it goes.
 */
package com.lanvedor.web.dual.app.scanner.ui.fragment;

import kotlin.jvm.internal.Intrinsics;

import dates.DateFormats;
import storage.StorageConfig;

import files.LazyFactory;

import task.ExportTask;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;
import com.lanvedor.web.dual.app.scanner.data.db.ChatContactBackup;
import com.lanvedor.web.dual.app.scanner.data.db.ChatMsgBackup;

import appcontext.ActivityRef;

import strings.ByteStringDecoder;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import backup.ChatBackupDb;

public final class ExportChatPreviewViewModel extends ViewModel {
   /**
    * LinkedHashMap keeps entries in insertion order, so iterating it follows the order entries
    * were added.
    */
   public final LinkedHashMap previewMap;
   public final MutableLiveData resultLiveData;
   public final AtomicInteger successCount;
   public final AtomicInteger failureCount;
   public ExportTask exporter;
   public int progress;
   public int pageOffset;

   public ExportChatPreviewViewModel() {
      byte[] encoded = {};
      byte[] key = {};
      int index = 0;
      int keyIndex = 0;
      // XOR-decode the embedded bytes with the repeating 8-byte key
      while (index < encoded.length) {
         if (keyIndex >= key.length) {
            keyIndex = 0;
         }
         encoded[index] ^= key[keyIndex];
         index++;
         keyIndex++;
      }
      Charset charset = StandardCharsets.UTF_8;
      new String(encoded, charset);
      this.resultLiveData = new MutableLiveData<>();
      this.previewMap = new LinkedHashMap<>();
      this.successCount = new AtomicInteger(0);
      this.failureCount = new AtomicInteger(0);
   }

   /**
    * Line layout: formatted time, separator, user name, separator, then either the text content
    * for a plain message or the saved file name followed by a space and a localized resource
    * string for media.
    */
   public static final String formatMessageLine(ExportChatPreviewViewModel model, ChatMsgBackup message) {
      // The 128-character initial capacity is only a starting size; longer lines grow the builder.
      StringBuilder builder = new StringBuilder(128);
      long timestamp = message.getTimestamp();
      SimpleDateFormat dateFormat = DateFormats.dateFormat;
      // The timestamp is taken as milliseconds since the epoch, as Date(long) expects.
      Date date = new Date(timestamp);
      builder.append(DateFormats.timeFormat.format(date));
      builder.append(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      builder.append(message.getUserName());
      builder.append(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      if (message.isMsg()) {
         builder.append(message.getContent());
      } else {
         builder.append(message.getSavedName());
         builder.append(" " + ActivityRef.getContext().getString(2131820780));
      }

      String line = builder.toString();
      Intrinsics.checkNotNullExpressionValue(line, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      return line;
   }

   /**
    * Files are removed first, then message rows, then each message's saved state, and last the
    * contact row and the contact's own state.
    */
   public static void deleteContactFiles(ChatContactBackup contact) {
      byte[] encoded = {};
      byte[] key = {};
      int index = 0;
      int keyIndex = 0;
      // XOR-decode the embedded bytes with the repeating 8-byte key
      while (index < encoded.length) {
         if (keyIndex >= key.length) {
            keyIndex = 0;
         }
         encoded[index] ^= key[keyIndex];
         index++;
         keyIndex++;
      }
      Charset charset = StandardCharsets.UTF_8;
      Intrinsics.checkNotNullParameter(contact, new String(encoded, charset));
      Collection<ChatMsgBackup> messages = (Collection)contact.getMessages();
      // A null or empty message list skips media deletion entirely.
      if (messages != null && !messages.isEmpty()) {
         List<ChatMsgBackup> mediaMessages = contact.getMessages();
         Intrinsics.checkNotNull(mediaMessages);
         for (ChatMsgBackup message : mediaMessages) {
            File baseDir = StorageConfig.baseDir;
            String savedName = message.getSavedName();
            // Each media file is looked up at baseDir/Cache/Media/ followed by the message's saved
            // name.
            LazyFactory.deleteFile(baseDir + "/Cache/Media/" + savedName);
         }
      }

      String sharePath = contact.getSharePath();
      // Share output is deleted both at the plain path and with .zip appended; for example, a path
      // ending in chat removes both chat and chat.zip.
      if (sharePath != null && sharePath.length() != 0) {
         String path = contact.getSharePath();
         LazyFactory.deleteFile(path);
         LazyFactory.deleteFile(path + ".zip");
      }

      String associatedDbName = contact.getAssociatedDbName();
      // Message rows are deleted by contact id in the contact's associated database, before the
      // contact row itself is removed.
      ChatBackupDb.deleteChatMessages(contact.getId(), associatedDbName);
      Collection<ChatMsgBackup> savedMessages = (Collection)contact.getMessages();
      if (savedMessages != null && !savedMessages.isEmpty()) {
         List<ChatMsgBackup> messageList = contact.getMessages();
         Intrinsics.checkNotNull(messageList);
         for (ChatMsgBackup message : messageList) {
            message.clearSavedState();
         }
      }

      String dbName = contact.getAssociatedDbName();
      ChatBackupDb.deleteChatContact(contact.getId(), dbName);
      contact.clearSavedState();
   }
}
