/*
 * Keeps a process-wide map from database name to open SQLite handle and runs a file-type filter
 * over every mapped database. openDatabases fills the map from the first six entries of
 * DatabaseNames.names. queryByTypes calls it first, then merges matching FileData rows from each
 * handle into one sorted list. The handles stay open in the static map for reuse by other classes.
 */
package app.db;

import app.user.SortComparator;

import app.service.reply.DatabaseNames;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;
import com.lanvedor.web.dual.app.scanner.data.db.FileData;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Manages opening and querying multiple user databases.
 */
public abstract class DatabaseRegistry {

    /**
     * A name is added only after its file has opened, so names with no file on disk are tried
     * again on the next call.
     */
    public static final HashMap<String, SQLiteDatabase> databases = new HashMap<>();

    /**
     * Opens all user databases if not already opened.
     */
    public static void openDatabases() {
        String[] dbNames = DatabaseNames.names;
        // Reads exactly six names, so DatabaseNames.names needs at least six entries.
        for (int i = 0; i < 6; i++) {
            String dbName = dbNames[i];
            if (!databases.containsKey(dbName)) {
                File file = WhatsWebApplication.instance.getDatabasePath(dbName + ".db");
                if (file.exists()) {
                    SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getAbsolutePath(), null, SQLiteDatabase.OPEN_READWRITE);
                    if (db != null && db.isOpen()) {
                        databases.put(dbName, db);
                    }
                }
            }
        }
    }

    /**
     * Queries all databases for FileData with given file types.
     */
    public static ArrayList queryByTypes(int... results) {
        openDatabases();

        // Builds one placeholder per type. For types 1 and 3 this gives "?,?" with arguments
        // ["1","3"], so the values are bound rather than pasted into the SQL.
        StringBuilder builder = new StringBuilder("?");
        for (int i = 1; i < results.length; i++) {
            builder.append(",?");
        }
        String[] selectionArgs = new String[results.length];
        for (int i = 0; i < selectionArgs.length; i++) {
            selectionArgs[i] = String.valueOf(results[i]);
        }

        ArrayList fileList = new ArrayList();
        for (String name : databases.keySet()) {
            SQLiteDatabase db = databases.get(name);
            String query = "select * from FileData where filetype in(" + builder + ")";
            try {
                Cursor cursor = db.rawQuery(query, selectionArgs);
                try {
                    FileDataMapper mapper = new FileDataMapper(cursor);
                    while (cursor.moveToNext()) {
                        FileData row = mapper.toFileData(cursor);
                        // Records the map key of the database each row came from.
                        row.setDbName(name);
                        fileList.add(row);
                    }
                } finally {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Collections.sort(fileList, new SortComparator(7));
        return fileList;
    }
}
