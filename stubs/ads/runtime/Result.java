// Stand-in for an internal piece of a coroutine runtime (a completed step's result), which the
// build does not have. Used only by merged cases of app.media.util.DispatchTask that the app's own
// code never constructs.
package ads.runtime;

public class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}
