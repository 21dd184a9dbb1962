// Stand-in for an internal piece of an SDK the build does not have (a poller whose next poll is
// posted). Used only by a merged case of app.listener.DispatchRunnable that the app's own code
// never constructs.
package poll;

public class Poller {
    public int polls;

    /** Counts one poll; the stand-in has no remote end to ask. */
    public static void poll(Poller poller) {
        poller.polls++;
    }
}
