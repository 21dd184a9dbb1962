package executors;

import java.util.concurrent.Executor;

/**
 * Runs the step that follows the remote config fetch on the thread that ends the fetch.
 */
public final class FetchSuccessHandler implements Executor {
    public static final FetchSuccessHandler INSTANCE = new FetchSuccessHandler();

    private FetchSuccessHandler() {
    }

    @Override
    public final void execute(Runnable command) {
        // Runs inline on the calling thread, so the command must stay short and not block.
        command.run();
    }
}
