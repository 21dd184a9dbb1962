/*
 * Looks up or deletes FileData rows across the databases held by DatabaseRegistry. Each finder
 * opens the databases first, then asks each handle in the map's iteration order for the first row
 * that matches its filter. It returns that row as soon as one is found, or null when no database
 * has one. deleteFileById instead maps a user string to one database name and deletes by id there.
 * Errors from one database are printed, and the search moves on to the next.
 */
package app.db;

import app.dispatch2.ColorUtils;

import app.service.reply.DatabaseNames;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;
import com.lanvedor.web.dual.app.scanner.data.db.FileData;

public abstract class FileDataQuery extends FileCategories {

    /**
     * Finds a FileData record by its origin file name across all databases
     */
    public static FileData findByOriginFileName(String originFileName) {
        Intrinsics.checkNotNullParameter(originFileName, "originFileName");
        DatabaseRegistry.openDatabases();

        // HashMap order is not fixed, so when several databases hold a match, this code does not
        // define which one is returned.
        for (SQLiteDatabase db : DatabaseRegistry.databases.values()) {
            try {
                String query = "select * from FileData where originfilename=?";
                String[] params = new String[]{originFileName};

                Cursor cursor = db.rawQuery(query, params);
                try {
                    // Only the first row is read. Unlike in queryByTypes, the returned record gets
                    // no database name.
                    if (cursor.moveToNext()) {
                        FileDataMapper mapFileData = new FileDataMapper(cursor);
                        return mapFileData.toFileData(cursor);
                    }
                } finally {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Finds a FileData record by hash and file type across all databases
     */
    public static FileData findByHashAndType(int fileType, String hash) {
        DatabaseRegistry.openDatabases();

        for (SQLiteDatabase db : DatabaseRegistry.databases.values()) {
            try {
                // The type is bound as its decimal string, so 2 becomes "2", the same way
                // queryByTypes binds types.
                String query = "select * from FileData where hash=? and filetype=?";
                String[] params = new String[]{hash, String.valueOf(fileType)};

                Cursor cursor = db.rawQuery(query, params);
                try {
                    if (cursor.moveToNext()) {
                        FileDataMapper mapFileData = new FileDataMapper(cursor);
                        return mapFileData.toFileData(cursor);
                    }
                } finally {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Finds a FileData record by file name and type across all databases
     */
    public static FileData findByFileNameAndType(int fileType, String fileName) {
        // Throws at once when fileName is null, before any database is opened.
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        DatabaseRegistry.openDatabases();

        for (SQLiteDatabase db : DatabaseRegistry.databases.values()) {
            try {
                String query = "select * from FileData where filename=? and filetype=?";
                String[] params = new String[]{fileName, String.valueOf(fileType)};

                Cursor cursor = db.rawQuery(query, params);
                try {
                    if (cursor.moveToNext()) {
                        FileDataMapper mapFileData = new FileDataMapper(cursor);
                        return mapFileData.toFileData(cursor);
                    }
                } finally {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Deletes a FileData record by its ID in the database that it was read from (FileData.getDbName)
     */
    public static void deleteFileById(long fileId, String user) {
        WhatsWebApplication application = WhatsWebApplication.currentInstance;
        String[] user_new = DatabaseNames.names;
        String user_number;

        // Pick the database that belongs to the row's user
        if (StringsKt.equals(user, "user2", false)) {
            user_number = user_new[1];
        } else if (StringsKt.equals(user, "user3", false)) {
            user_number = user_new[2];
        } else if (StringsKt.equals(user, "user4", false)) {
            user_number = user_new[3];
        } else if (StringsKt.equals(user, "user5", false)) {
            user_number = user_new[4];
        } else if (StringsKt.equals(user, "user6", false)) {
            user_number = user_new[5];
        } else {
            user_number = user_new[0];
        }

        DatabaseRegistry.openDatabases();
        SQLiteDatabase db = DatabaseRegistry.databases.get(user_number);
        // Nothing is deleted when that database's file did not exist and so was never opened.
        if (db != null) {
            // The id is a long, so concatenating it into the SQL yields only digits and an
            // optional minus sign.
            db.execSQL("delete from FileData where id=" + fileId);
        }
    }
}
