// Stand-in for the Firebase datatransport runtime's SchemaManager (not served by any registry):
// the SQLite helper of its event store. The runtime that writes events is not part of this build,
// so the store keeps one plain events table.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class SchemaManager extends SQLiteOpenHelper {
    public static final int SCHEMA_VERSION = 1;

    public SchemaManager(Context context, String dbName, int schemaVersion) {
        super(context, dbName, null, schemaVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, payload BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // This drops every stored event, unlike the library, which migrates the schema one version
        // at a time.
        db.execSQL("DROP TABLE IF EXISTS events");
        onCreate(db);
    }
}
