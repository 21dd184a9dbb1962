// Stand-in for an internal piece of the Pangle (bytedance) ad SDK's video cache (its store of
// video HTTP headers), which the build does not have; used only by merged cases of
// app.dispatch2.DispatchTask (kinds 12, 13) that the app's own code never constructs.
package cache;

import android.database.sqlite.SQLiteOpenHelper;

public final class VideoHeaderStore {
    public final SQLiteOpenHelper dbHelper;

    public VideoHeaderStore(SQLiteOpenHelper dbHelper) {
        this.dbHelper = dbHelper;
    }
}
