package bridge;

import kotlin.coroutines.Continuation;

/**
 * The coroutine waiting for a bridge call: resumed with the result or the failure.
 */
public final class BridgeHandler {
    /**
     * Resumed through BridgeUtils with either a value or a failure.
     */
    public final Continuation continuation;

    public BridgeHandler(Continuation continuation) {
        this.continuation = continuation;
    }
}
