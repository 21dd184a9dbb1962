// Stand-in for an internal piece of the Vungle (Liftoff) ads SDK (its shared I/O service), which
// the build does not have. Used only by the SDK's own classes in ads.runtime, which the app's own
// code never constructs.
package ads.util;

import java.util.concurrent.Executor;

public final class IoService {
    public static final Companion Companion = new Companion();

    private static final IoService INSTANCE = new IoService();

    private volatile Executor ioExecutor;

    private IoService() {
    }

    /** Sets the executor that the SDK's I/O work runs on. */
    public void init(Executor executor) {
        this.ioExecutor = executor;
    }

    public Executor getIoExecutor() {
        return ioExecutor;
    }

    public static final class Companion {
        private Companion() {
        }

        public IoService getInstance() {
            return INSTANCE;
        }
    }
}
