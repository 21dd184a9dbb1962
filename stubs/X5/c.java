// Stand-in for an internal piece of Firebase Remote Config (a config cache on its own executor; it
// holds the container last written), which the build does not have. Used only by merged cases of
// app.media.StoreTask that the app's own code never constructs.
package X5;

import java.util.concurrent.Executor;

public class c {
    public final Executor a;
    private d container;

    public c(Executor a) {
        this.a = a;
    }

    /** Writes the container into the cache. */
    public synchronized void put(d value) {
        // Memory only, unlike Firebase's file-backed cache.
        container = value;
    }

    /** The container last written, or null. */
    public synchronized d get() {
        return container;
    }
}
