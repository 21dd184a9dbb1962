package config;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import analytics.AnalyticsTracker;

import java.io.File;

/**
 * App-wide values and helpers: the latch of the "show_code_test" event (sent at most once per process), the
 * lock that guards the detected country, and the content URI under which a saved file is shared
 * (the app's FileProvider, authority package + ".fileprovider").
 */
public final class AppConfig {
    public static boolean codeTestShown;
    public static final Object lock = new Object();

    private AppConfig() {
    }

    public static void logEvent(String event) {
        AnalyticsTracker.logEvent(event);
    }

    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
