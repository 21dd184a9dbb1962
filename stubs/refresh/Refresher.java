// Stand-in for an internal piece of an SDK the build does not have (a refresher whose refresh is
// posted). Used only by a merged case of app.listener.DispatchRunnable that the app's own code
// never constructs.
package refresh;

public class Refresher {
    public long lastRefreshMs;

    /** Records the refresh time; the stand-in has nothing to reload. */
    public static void refresh(Refresher refresher) {
        refresher.lastRefreshMs = System.currentTimeMillis();
    }
}
