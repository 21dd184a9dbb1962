package timer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;

import analytics.AnalyticsTracker;

/**
 * The countdown that the main screen cancels when it closes, and the opening of a link from it:
 * the key is logged as an event and the value is opened as a link.
 */
public final class TimerHolder {
    public static CountDownTimer timer;

    private TimerHolder() {
    }

    public static void open(Activity activity, String key, String value) {
        AnalyticsTracker.logEvent(key);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(value));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
