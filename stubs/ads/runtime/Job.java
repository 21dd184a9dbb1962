// Stand-in for an internal piece of a coroutine runtime (a job ended with a result). Used only by a
// merged case of app.media.util.DispatchTask.
package ads.runtime;

public class Job {
    public volatile Result result;
    public volatile boolean completed;
}
