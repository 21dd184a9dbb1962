// Stand-in for an internal piece of Firebase's datatransport runtime (the cursor function that
// turns the log_event_dropped rows into client metrics), which the build does not have. Used only
// by a merged case of app.dispatch.SwitchingCallback (kind 4) that the app's own code never
// constructs. Rows are (log_source, reason, events_dropped_count).
package Ba;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import G3.g_2;
import T5.s_2;

public class a_2 implements g_2 {
    public final Object store;
    /** Log source to its list of {reason, count} pairs. */
    public final Map map;
    public final s_2 builder;
    public final int kind;

    public a_2(Object store, Map map, s_2 builder, int kind) {
        this.store = store;
        this.map = map;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            List counts = (List) map.get(logSource);
            if (counts == null) {
                counts = new ArrayList<>();
                map.put(logSource, counts);
            }
            // Raw pairs and map entries here; Firebase builds drop-count and per-source objects.
            counts.add(new long[]{cursor.getInt(1), cursor.getLong(2)});
        }
        for (Object entry : map.entrySet()) {
            builder.d_3.add(entry);
        }
        return new C3.a_2(builder.c, builder.d_3, builder.e, builder.b_4);
    }
}
