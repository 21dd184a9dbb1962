// Stand-in for an internal piece of Firebase Cloud Messaging (hands a messaging intent to the app),
// which the build does not have. Used only by a merged case of app.media.StoreTask (then(Object))
// that the app's own code never constructs.
package T5;

import android.content.Context;
import android.content.Intent;

public class j_2 {
    public final Context context;

    public j_2(Context context) {
        this.context = context;
    }

    /** Sends the intent to this app only. */
    public void b(Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
