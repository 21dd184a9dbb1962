// Stand-in for LitePal (org.litepal.crud.LitePalSupport), which no registry serves.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

/**
 * Base of every stored row: its fields (see DataHandler) are the columns of a table named after
 * the class, with an "id integer primary key" that a field named id mirrors.
 */
public class LitePalSupport {
    /** The row's id once saved or found; 0 while not stored. */
    transient long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Forgets the stored row, so that the next save inserts a new one. */
    public void clearSavedState() {
        baseObjId = 0;
    }

    /** Inserts the row, or updates it when already stored; false when the database refuses it. */
    public boolean save() {
        try {
            // Associations are not stored here, unlike LitePal, whose save also writes the row's
            // associated models.
            SQLiteDatabase db = LitePal.getDatabase();
            Class<?> cls = getClass();
            DataHandler.ensureTable(db, cls);
            ContentValues values = DataHandler.values(this, false);
            String table = DataHandler.table(cls);
            if (isSaved()) {
                db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)});
            } else {
                long id = db.insertOrThrow(table, null, values);
                DataHandler.assignId(this, id);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Writes this object's fields that differ from a new object's onto the row with the given id;
     * returns the number of rows changed.
     */
    public int update(long id) {
        SQLiteDatabase db = LitePal.getDatabase();
        Class<?> cls = getClass();
        DataHandler.ensureTable(db, cls);
        ContentValues values = DataHandler.values(this, true);
        if (values.size() == 0) {
            return 0;
        }
        return db.update(DataHandler.table(cls), values, "id = ?", new String[]{String.valueOf(id)});
    }

    /** Deletes the stored row; returns the number of rows deleted (0 when it was never stored). */
    public int delete() {
        if (!isSaved()) {
            return 0;
        }
        SQLiteDatabase db = LitePal.getDatabase();
        Class<?> cls = getClass();
        DataHandler.ensureTable(db, cls);
        int count = db.delete(DataHandler.table(cls), "id = ?", new String[]{String.valueOf(baseObjId)});
        clearSavedState();
        return count;
    }
}
