// Stand-in for an internal piece of the Vungle (Liftoff) ads SDK (its logger), which the build does
// not have. Used only by the SDK's own classes in ads.runtime, which the app's own code never
// constructs. Writes to the Android log.
package ads.util;

import android.util.Log;

public final class Logger {
    public static final Companion Companion = new Companion();

    private Logger() {
    }

    public static final class Companion {
        private Companion() {
        }

        public int d(String tag, String message) {
            return Log.d(tag, message);
        }
    }
}
