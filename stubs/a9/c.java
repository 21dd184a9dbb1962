// Stand-in for an internal piece of Firebase Cloud Messaging (its token store in shared
// preferences), which the build does not have. Used only by a merged case of app.media.StoreTask
// (then(Object)) that the app's own code never constructs.
package a9;

import android.content.SharedPreferences;

public class c {
    public final SharedPreferences a;

    public c(SharedPreferences a) {
        this.a = a;
    }
}
