package reports;

import android.app.Activity;
import android.util.Log;

import app.ads.AdsManager;

/**
 * Reports on the main thread, once per ads manager, that the ads were started for the main
 * activity (kind 1): the activity and whether the ads SDK is initialized go to the log.
 */
public final class ReportTask implements Runnable {
    public final Activity activity;
    public final int kind;

    public ReportTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 1 logs; any other kind does nothing.
        switch (this.kind) {
            case 1:
                // AdsManager.instance must already be set when this runs.
                AdsManager manager = AdsManager.instance;
                Log.i(manager.tag, "ads started for " + this.activity.getClass().getSimpleName()
                        + ", initialized: " + manager.isInitialized());
                return;
            default:
                return;
        }
    }
}
