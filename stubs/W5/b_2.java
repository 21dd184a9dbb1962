// Stand-in for an internal piece of Firebase Remote Config (the remote config instance's activated
// cache and executor), which the build does not have. Used only by merged cases of
// app.media.StoreTask that the app's own code never constructs.
package W5;

import java.util.concurrent.Executor;

public class b_2 {
    /** The executor that the activation's last step runs on. */
    public final Executor c;
    /** The cache of activated config. */
    public final X5.c e;

    public b_2(Executor c, X5.c e) {
        this.c = c;
        this.e = e;
    }
}
