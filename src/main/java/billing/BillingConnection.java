package billing;

import bridge.AdConfig;

/**
 * The connection to the billing service of one billing client: the client's connection state and
 * service, and the listener that hears how the setup ended.
 */
public final class BillingConnection {
    /** The billing client's state that the connection changes. */
    public static final class Client {
        /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
        public int connectionState;
        public Object service;
        public AdConfig logger;
    }

    public final Client client;
    private final Object lock = new Object();
    /**
     * Guarded by lock. A null listener turns deliverResult into a no-op.
     */
    private BillingClientListener listener;

    public BillingConnection(Client client, BillingClientListener listener) {
        this.client = client;
        this.listener = listener;
    }

    /** Hands the setup result to the listener, unless the connection was dropped. */
    public void deliverResult(BillingResult result) {
        // The listener runs while the lock is held, so it is never called after another holder of
        // the lock has cleared it.
        synchronized (lock) {
            if (listener != null) {
                listener.onBillingSetupFinished(result);
            }
        }
    }
}
