// Stand-in for an internal piece of the Firebase Auth SDK (its ID token refresher), which the build
// does not have; used only by merged cases of app.concurrent.TaskRunner and app.core.SharedHolder
// that the app's own code never constructs. No sign-in service exists here.
package auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.logging.Logger;

/** When the next token refresh is due and how it is scheduled. */
public final class TokenRefresher {
    public static final Logger LOGGER = new Logger("TokenRefresher", "FirebaseAuth:");
    /** The time the next refresh is due, in milliseconds. */
    public volatile long a;
    /** The current delay between refreshes, in seconds. */
    public volatile long b;
    /** The handler that runs the refresh. */
    public final Handler c;
    /** The refresh task. */
    public final Runnable d;

    public TokenRefresher(Runnable refresh) {
        this.b = 30L;
        this.c = new Handler(Looper.getMainLooper());
        this.d = refresh;
    }
}
