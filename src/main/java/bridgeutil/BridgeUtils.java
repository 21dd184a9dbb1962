/*
 * Two ways to end a suspended bridge call: a result resumes the waiting coroutine normally, and a
 * failure makes it throw.
 */
package bridgeutil;

import bridge.AdConfig;
import bridge.BridgeHandler;

import kotlin.ResultKt;

/**
 * Resumes the coroutine waiting on a bridge call.
 */
public final class BridgeUtils {
    private BridgeUtils() {
    }

    public static void deliverError(BridgeHandler handler, Throwable throwable) {
        // The throwable is wrapped as a failure, so the coroutine throws it instead of getting it
        // as a value.
        handler.continuation.resumeWith(ResultKt.createFailure(throwable));
    }

    public static void deliverResult(BridgeHandler handler, AdConfig config) {
        handler.continuation.resumeWith(config);
    }
}
