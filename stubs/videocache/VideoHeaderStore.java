// Stand-in for an internal piece of the Pangle (bytedance) SDK's video cache (its header database),
// which the build does not have. Used only by a merged case of app.concurrent.TaskRunner that the
// app's own code never constructs.
package videocache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

public class VideoHeaderStore {
    public final SQLiteOpenHelper dbHelper;
    /** The compiled insert, made on first use. */
    public SQLiteStatement insertStatement;

    public VideoHeaderStore(Context context) {
        this.dbHelper = new SQLiteOpenHelper(context, "video_http_header.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS video_http_header_t (_id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT, mime TEXT, contentLength INTEGER, flag INTEGER, extra TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }
}
