// Stand-in for an internal piece of Firebase Remote Config (its client error), which the build does
// not have. Used only by merged cases of app.media.StoreTask that the app's own code never
// constructs.
package W5;

import com.google.firebase.FirebaseException;

public class c extends FirebaseException {
    public c(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }
}
