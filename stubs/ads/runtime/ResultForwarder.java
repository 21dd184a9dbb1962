// Stand-in for an internal piece of a coroutine runtime (hands a result on). Used only by a merged
// case of app.media.util.DispatchTask.
package ads.runtime;

public final class ResultForwarder {
    private ResultForwarder() {
    }

    public static void forward(ResultTarget target, Result result) {
        target.onResult(result);
    }
}
