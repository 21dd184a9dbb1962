// Stand-in for an internal piece of a coroutine runtime (a job ended with a result). Used only by a
// merged case of app.media.util.DispatchTask; also stands in for the Vungle SDK initializer that
// ads.runtime.ExecutorInitializer reads.
package ads.runtime;

public class Job {
    public volatile Result result;
    public volatile boolean completed;
    private ads.executor.SdkExecutors executors;

    /**
     * The executors of the Vungle SDK's initializer (ads.runtime.ExecutorInitializer), made on
     * first use.
     */
    public synchronized Object getExecutors() {
        if (executors == null) {
            executors = new ads.executor.SdkExecutors();
        }
        return executors;
    }
}
