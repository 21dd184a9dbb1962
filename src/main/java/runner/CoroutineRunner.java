package runner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Runs a coroutine body to its end on the calling thread, so the application's startup work is
 * done before onCreate returns.
 */
public final class CoroutineRunner {
    private CoroutineRunner() {
    }

    public static Object run(Function2<Object, Object, Object> block) {
        try {
            // Blocks the calling thread, which is the main one in onCreate, until the body ends.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see it. Null then means the run was
            // cut short.
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
