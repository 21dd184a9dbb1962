// Stand-in for an internal piece of an ad SDK (its current-activity watcher), which the build does
// not have. Used only by a merged case of app.concurrent.TaskRunner that the app's own code never
// constructs.
package signalcollect;

import android.app.Activity;

public class ActivityWatcher {
    /** Told of each activity the watcher sees. */
    public interface Callback {
        void onActivity(Activity activity);
    }

    public final Callback callback;

    public ActivityWatcher(Callback callback) {
        this.callback = callback;
    }
}
