package bridge;

/**
 * Told how one bridge call ended.
 */
public interface BridgeListener {
    /**
     * Gets the failed call together with the cause of the failure.
     */
    void onFailure(BridgeCall call, Throwable throwable);

    void onResult(BridgeCall call, AdConfig config);
}
