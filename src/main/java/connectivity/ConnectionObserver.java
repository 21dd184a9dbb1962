package connectivity;

/**
 * Told when the device goes on or off line.
 */
public interface ConnectionObserver {
    /**
     * Called with true when a network comes up and false when one is lost.
     */
    void onChanged(boolean connected);
}
