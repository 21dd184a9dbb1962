package network;

/**
 * Whether the device was last seen on line, and who is told when that changes.
 */
public final class ConnectionState {
    /**
     * connected holds only the last state seen; the observer is told separately when it changes.
     */
    public boolean connected;
    public Object observer;

    public ConnectionState(boolean connected, Object observer) {
        this.connected = connected;
        this.observer = observer;
    }
}
