package logging;

import android.util.Log;

import util.FeatureFlags;

/** Debug log lines of the saved-files screens; written only while FeatureFlags.enabled is set. */
public final class DebugLogger {
    public static final String TAG = "FileSaved";

    private DebugLogger() {
    }

    public static void log(String message) {
        if (FeatureFlags.enabled) {
            Log.d(TAG, message);
        }
    }
}
