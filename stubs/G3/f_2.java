// Stand-in for an internal piece of Firebase's datatransport runtime (the cursor function that
// reads the last metrics upload time into a time window ending now), which the build does not have.
// Used only by merged cases of app.media.StoreTask that the app's own code never constructs.
package G3;

import android.database.Cursor;

public class f_2 implements g_2 {
    public final long now;

    public f_2(long now) {
        this.now = now;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        cursor.moveToNext();
        return new C3.g_2(cursor.getLong(0), now);
    }
}
