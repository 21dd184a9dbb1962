package config;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.resources2.CountryInfo;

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
    // the country last picked in CountryActivity (read and written under lock)
    public static CountryInfo country;
    // analytics labels of the quote groups, in the order of Quotes' groups (indexed by group position)
    public static final String[] quoteGroupLabels = {"love", "friendship", "inspire", "happy", "sentimental", "wise", "best_wishes", "best_content"};

    private AppConfig() {
    }

    public static void logEvent(String event) {
        AnalyticsTracker.logEvent(event);
    }

    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
