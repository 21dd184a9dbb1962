// Stand-in for an internal piece of Firebase Remote Config's realtime client, which the build does
// not have; used only by a merged case of app.dispatch2.DispatchTask (kind 9) that the app's own
// code never constructs. There is no realtime server here: it never connects.
package realtime;

import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;

public class RealtimeStreamClient {
    /** Where the stream's backoff is kept. */
    public interface Metadata {
        BackoffInfo getBackoff();
    }

    public interface Clock {
        long currentTimeMillis();
    }

    public Metadata metadata = () -> new BackoffInfo(0, new Date(-1L));
    public Clock clock = System::currentTimeMillis;
    public Object installations;
    public ScheduledExecutorService executor;

    /** No realtime service is reachable in this build. */
    public boolean canConnect() {
        return false;
    }

    /** Nothing to retry: the stream never opens. */
    public void retryAfterBackoff() {
    }
}
