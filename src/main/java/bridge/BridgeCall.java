package bridge;

/**
 * One call to the app's web bridge, handed back with its result.
 */
public final class BridgeCall {
    /**
     * The bridge method's name. Being final, one instance stands for exactly one call.
     */
    public final String method;

    public BridgeCall(String method) {
        this.method = method;
    }
}
