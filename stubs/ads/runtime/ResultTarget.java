// Stand-in for an internal piece of a coroutine runtime (a receiver of results). Used only by a
// merged case of app.media.util.DispatchTask.
package ads.runtime;

public interface ResultTarget {
    void onResult(Result result);
}
