// Stand-in for an internal piece of a Play Core library (its service connection manager,
// obfuscated), which the build does not have. Used only by merged cases (kinds 1 and 2) of
// app.listener.ServiceConnectionImpl that the app's own code never constructs.
package j5;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class o_2 {
    /** The manager's logger. */
    public final Logger b = new Logger();
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** The handler that the connection events are posted to. */
    public Handler a() {
        return handler;
    }

    public static final class Logger {
        public void a(String format, Object... args) {
            Log.d("PlayCore", String.format(format, args));
        }
    }
}
