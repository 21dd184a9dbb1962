// Stand-in for an internal piece of a coroutine runtime (ends a job). Used only by a merged case of
// app.media.util.DispatchTask.
package ads.runtime;

public final class Dispatch {
    private Dispatch() {
    }

    public static void complete(Job job, Result result) {
        job.result = result;
        job.completed = true;
    }
}
