// Stand-in for an internal piece of Firebase's datatransport runtime (SQLiteEventStore), which the
// build does not have. Used only by merged cases of app.dispatch.SwitchingCallback (kinds 4, 5, 6,
// 8 and the default execute case) and app.media.StoreTask that the app's own code never
// constructs. It works on the database of the open helper it is given.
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

    /** The store's settings; d is how long events are kept, in ms. */
    public static class Config {
        public long d = 7L * 24 * 60 * 60 * 1000;
    }

    public Clock b = System::currentTimeMillis;
    public Config d = new Config();
    /** Dropped event counts by log source and reason, recorded by h. */
    public final Map<String, Long> dropped = new HashMap<>();
    private final SQLiteOpenHelper helper;

    public i_2(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public SQLiteDatabase d() {
        return helper.getWritableDatabase();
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
        String key = logSource + "/" + reason;
        Long before = dropped.get(key);
        dropped.put(key, before == null ? count : before + count);
    }
}
