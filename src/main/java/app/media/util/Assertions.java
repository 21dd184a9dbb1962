package app.media.util;

import com.google.android.exoplayer2.util.Log;

/**
 * The player's state checks and error log.
 */
public final class Assertions {
    private Assertions() {
    }

    /** Throws IllegalStateException when the expression is false. */
    public static void checkState(boolean expression) {
        // Same IllegalStateException that ExoPlayer's own check throws.
        com.google.android.exoplayer2.util.Assertions.checkState(expression);
    }

    public static void logError(String message, Throwable throwable) {
        // Always logged under the ExoPlayerImpl tag.
        Log.e("ExoPlayerImpl", message, throwable);
    }
}
