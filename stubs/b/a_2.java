// Stand-in for an internal piece of Firebase's datatransport runtime (its logging helper), which
// the build does not have. Used only by merged cases of app.media.StoreTask that the app's own code
// never constructs.
package b;

import android.util.Log;

public final class a_2 {
    /** The log tag for the given class name. */
    public static String s(String tag) {
        return "TRuntime." + tag;
    }

    /** Logs a formatted warning with one argument. */
    public static void l(String tag, String format, Object arg) {
        String name = s(tag);
        if (Log.isLoggable(name, Log.WARN)) {
            Log.w(name, String.format(format, arg));
        }
    }
}
