// Stand-in for an internal piece of the Vungle (Liftoff) ads SDK (its set of executors), which the
// build does not have. Used only by the SDK's own classes in ads.runtime, which the app's own code
// never constructs.
package ads.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SdkExecutors {
    private final Executor ioExecutor = Executors.newSingleThreadExecutor();

    public Executor getIoExecutor() {
        return ioExecutor;
    }
}
