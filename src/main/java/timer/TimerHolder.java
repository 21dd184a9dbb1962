package timer;

import android.app.Activity;
import android.os.CountDownTimer;

import analytics.AnalyticsTracker;
import app.billing4.BillingUtils;

/**
 * The countdown that the main screen cancels when it closes, and the opening of a link from it:
 * the key is the package of the app whose store page opens (logged as an event), the value the
 * referrer handed on, as the referral cards open theirs.
 */
public final class TimerHolder {
    /**
     * Static and shared by every screen. Whoever starts a countdown here must cancel it when the
     * screen closes.
     */
    public static CountDownTimer timer;

    private TimerHolder() {
    }

    public static void open(Activity activity, String key, String value) {
        // The event name is the package, logged before the store page opens.
        AnalyticsTracker.logEvent(key);
        BillingUtils.openMarketPageWithReferrer(activity, key, value);
    }
}
