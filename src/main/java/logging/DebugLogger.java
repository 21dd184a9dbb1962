package logging;

import android.util.Log;

import util.FeatureFlags;

/** Debug log lines of the saved-files screens; written only while FeatureFlags.enabled is set. */
public final class DebugLogger {
    public static final String TAG = "FileSaved";

    private DebugLogger() {
    }

    public static void log(String message) {
        // The flag is checked on each call, so a change to it applies from the next line on.
        if (FeatureFlags.enabled) {
            Log.d(TAG, message);
        }
    }

    /** A debug log line under the given tag; written only while FeatureFlags.enabled is set. */
    public static void log(String tag, String message) {
        if (FeatureFlags.enabled) {
            Log.d(tag, message);
        }
    }
}
