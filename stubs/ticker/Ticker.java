// Stand-in for an internal piece of an SDK the build does not have (a ticker whose next tick is
// posted). Used only by a merged case of app.listener.DispatchRunnable that the app's own code
// never constructs.
package ticker;

public class Ticker {
    public int ticks;

    /** Counts one tick. */
    public static void tick(Ticker ticker) {
        ticker.ticks++;
    }
}
