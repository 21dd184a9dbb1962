package backup;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;
import com.lanvedor.web.dual.app.scanner.data.db.ChatContactBackup;
import com.lanvedor.web.dual.app.scanner.data.db.ChatMsgBackup;

import org.litepal.LitePal;
import org.litepal.LitePalDB;

import app.service.reply.DatabaseNames;

/**
 * Deletes saved-chat rows. A chat saved into another user's database names it (associatedDbName);
 * the rows are deleted there and LitePal then goes back to the current process's database. An
 * empty name means the current database.
 */
public final class ChatBackupDb {

    private ChatBackupDb() {
    }

    /** Deletes the saved messages of the chat contact with the given id. */
    public static void deleteChatMessages(long contactId, String dbName) {
        inDatabase(dbName, () -> LitePal.deleteAll(ChatMsgBackup.class, "contactId = ?", String.valueOf(contactId)));
    }

    /** Deletes the saved chat contact row with the given id. */
    public static void deleteChatContact(long contactId, String dbName) {
        inDatabase(dbName, () -> LitePal.deleteAll(ChatContactBackup.class, "id = ?", String.valueOf(contactId)));
    }

    /**
     * The saved messages of the chat contact with the given id, oldest first: at most limit of them
     * from the offset-th on.
     */
    public static java.util.List<ChatMsgBackup> findMessages(long contactId, String dbName, int offset, int limit) {
        java.util.List<ChatMsgBackup> found = new java.util.ArrayList<>();
        // The results are collected into found because the work is a Runnable with no result. Rows
        // are ordered by timestamp ascending before limit and offset page them.
        inDatabase(dbName, () -> found.addAll(LitePal.where("contactId = ?", String.valueOf(contactId))
                .order("timestamp asc").limit(limit).offset(offset).find(ChatMsgBackup.class)));
        return found;
    }

    /**
     * Synchronized so two callers cannot interleave switches of LitePal's process-wide database.
     * Otherwise one caller's statements could run against the other's database.
     */
    private static synchronized void inDatabase(String dbName, Runnable work) {
        // A null or empty name runs the work in whatever database is current, with no switch.
        if (dbName == null || dbName.length() == 0) {
            work.run();
            return;
        }
        // Every LitePal call from here until the refresh below goes to dbName.
        LitePal.use(new LitePalDB(dbName, DatabaseNames.VERSION));
        try {
            work.run();
        } finally {
            // Runs even when the work throws, so the switch back is never skipped.
            DatabaseNames.refresh(WhatsWebApplication.instance);
        }
    }
}
