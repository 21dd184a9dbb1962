// Stand-in for an internal piece of Glide (GlideExecutor's private thread factory settings), which
// the build cannot reach. Used only by a merged case of app.concurrent.TaskRunner that the app's
// own code never constructs.
package executor;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

public class ThreadFactoryConfig {
    /** Whether network access on the factory's threads is forbidden. */
    public final boolean preventNetworkOperations;
    /** What happens to a throwable a task throws. */
    public final GlideExecutor.UncaughtThrowableStrategy uncaughtThrowableStrategy;

    public ThreadFactoryConfig(boolean preventNetworkOperations, GlideExecutor.UncaughtThrowableStrategy uncaughtThrowableStrategy) {
        this.preventNetworkOperations = preventNetworkOperations;
        this.uncaughtThrowableStrategy = uncaughtThrowableStrategy;
    }
}
