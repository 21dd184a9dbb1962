// Stand-in for an internal piece of a coroutine runtime (keeps the last result for its reader).
// Used only by a merged case of app.media.util.DispatchTask.
package ads.runtime;

public class ResultRelay {
    public volatile Result last;

    public static void deliver(ResultRelay relay, Result result) {
        relay.last = result;
    }
}
