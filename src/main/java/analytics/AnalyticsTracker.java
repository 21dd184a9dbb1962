/*
 * Static wrapper around Umeng's MobclickAgent that records named events, with or without a label,
 * through a shared application context.
 */
package analytics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public abstract class AnalyticsTracker {
    /**
     * Must be assigned before any logging. While it is null, every event is silently dropped.
     */
    public static Context appContext;

    public static void logEvent(String str) {
        Context context = appContext;
        if (context != null) {
            MobclickAgent.onEvent(context, str);
        }
    }

    /** Same as logEventWithLabel. */
    public static void logEvent(String str, String label) {
        logEventWithLabel(str, label);
    }

    public static void logEventWithLabel(String str, String label) {
        Context context = appContext;
        if (context != null) {
            MobclickAgent.onEvent(context, str, label);
        }
    }
}
