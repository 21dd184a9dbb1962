// Stand-in for an internal piece of Firebase messaging (its topics subscriber), which the build
// does not have. Used only by a merged case of app.dispatch.SwitchingCallback (kind 17) that the
// app's own code never constructs.
package T5;

public class y {
    /** The store of pending topic operations. */
    public interface Store {
        /** The next pending operation, or null when none is left. */
        Object a();
    }

    public Store h = () -> null;
    /** Whether a sync is already scheduled. */
    public boolean g;

    /** Schedules a sync after the given delay; the stand-in has no server to sync with. */
    public synchronized void g(long delaySeconds) {
        g = true;
    }
}
