// Stand-in for LitePal (org.litepal.LitePal), which no registry serves: a small object store over
// Android's SQLite, with the calls that the app makes.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.DataHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Entry point: set-up, database switching and the static finders. */
public class LitePal {
    private static Context context;
    private static LitePalDB current;
    private static final Map<String, SQLiteOpenHelper> helpers = new HashMap<>();

    /** Must run once (the application's start) before any row is read or written. */
    public static void initialize(Context ctx) {
        Context app = ctx.getApplicationContext();
        app = app != null ? app : ctx;
        synchronized (LitePal.class) {
            // This stub closes the databases opened under an old context; LitePal's initialize
            // only stores the context.
            if (app != context) {
                // A new application (a new start): databases opened for the old one are closed.
                for (SQLiteOpenHelper helper : helpers.values()) {
                    helper.close();
                }
                helpers.clear();
            }
            context = app;
        }
    }

    /** Switches all following reads and writes to the given database file. */
    public static synchronized void use(LitePalDB db) {
        current = db;
    }

    /** The database in use, opened (and created) on first call. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        }
        // Without use, this stub throws, unlike LitePal, which opens the database named in
        // litepal.xml.
        if (current == null) {
            throw new IllegalStateException("LitePal.use(LitePalDB) has not been called");
        }
        String name = current.getDbName() + ".db";
        SQLiteOpenHelper helper = helpers.get(name);
        if (helper == null) {
            helper = new SQLiteOpenHelper(context, name, null, Math.max(1, current.getVersion())) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // Tables are made on first use of each row class (DataHandler.ensureTable).
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    // Missing columns are added on first use of each row class.
                }
            };
            helpers.put(name, helper);
        }
        return helper.getWritableDatabase();
    }

    /** conditions[0] is the where clause, the rest its ? arguments. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    /** An ORDER BY clause, e.g. "lastModified desc". */
    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    /** All rows of the class, or those with the given ids, in id order. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) {
            return DataHandler.query(modelClass, null, null, "id asc", null);
        }
        StringBuilder in = new StringBuilder("id in (");
        String[] args = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            in.append(i == 0 ? "?" : ",?");
            args[i] = String.valueOf(ids[i]);
        }
        in.append(")");
        return DataHandler.query(modelClass, in.toString(), args, "id asc", null);
    }

    /** The row with the lowest id, or null when the table is empty. */
    public static <T> T findFirst(Class<T> modelClass) {
        List<T> list = DataHandler.query(modelClass, null, null, "id asc", "1");
        return list.isEmpty() ? null : list.get(0);
    }

    /** Deletes the rows that match conditions (all rows when none are given); returns the count. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return DataHandler.delete(modelClass, conditions);
    }
}
