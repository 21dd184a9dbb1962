// Stand-in for an internal piece of Firebase's datatransport runtime (SQLiteEventStore), which the
// build does not have. Used only by merged cases of app.dispatch.SwitchingCallback (kinds 4, 5, 6,
// 8 and the default execute case) and app.media.StoreTask (kinds 2, 3, 4 and execute) that the
// app's own code never constructs. It works on the database of the open helper it is given.
package G3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.Map;

public class i_2 {
    /** The wall clock of the store. */
    public interface Clock {
        long e();
    }

    public Clock b = System::currentTimeMillis;
    /** The store's settings (d is how long events are kept, in ms). */
    public a_2 d = a_2.f;
    /** The app namespace sent with the client metrics; none unless the creator sets one. */
    public javax.inject.Provider<String> e = () -> null;
    /** The encoding of payloads stored without one. */
    public static final w3.b_2 f = new w3.b_2("proto");
    /** Dropped event counts by log source and reason, recorded by h. */
    public final Map<String, Long> dropped = new HashMap<>();
    private final SQLiteOpenHelper helper;

    public i_2(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public SQLiteDatabase d() {
        return helper.getWritableDatabase();
    }

    /** Runs the function on the database in one transaction and returns its result. */
    public Object f(g_2 function) {
        SQLiteDatabase database = d();
        // Begins at once, without the retry on a locked database that Firebase's event store
        // makes.
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /** The row id of the transport context in transport_contexts, or null if it has none. */
    public static Long e(SQLiteDatabase database, z3.i_2 context) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        java.util.ArrayList<String> args = new java.util.ArrayList<>();
        args.add(context.a);
        args.add(String.valueOf(J3.a_2.a(context.c)));
        if (context.b != null) {
            selection.append(" and extras = ?");
            args.add(android.util.Base64.encodeToString(context.b, 0));
        } else {
            selection.append(" and extras is null");
        }
        Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, selection.toString(),
                args.toArray(new String[0]), null, null, null);
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }

    /** Runs the function on the cursor and closes the cursor. */
    public static Object k(Cursor cursor, g_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Records that count events of the log source were dropped for the reason. */
    public synchronized void h(long count, Object reason, String logSource) {
        // Counts stay in memory under "source/reason"; Firebase's store writes them to its
        // log_event_dropped table.
        String key = logSource + "/" + reason;
        Long before = dropped.get(key);
        dropped.put(key, before == null ? count : before + count);
    }
}
