package billing;

import bridge.AdConfig;

/**
 * The billing client's own state as its failure paths read it: the logger of billing events and
 * the holder of the purchase-update broadcast.
 */
public final class BillingClientCore {
    /** Holds the broadcast manager once the client has connected. */
    public static final class Holder {
        public Object value;
    }

    public final AdConfig eventLogger;
    /**
     * The holder reference is final, but its value stays assignable, so the broadcast manager can
     * be replaced or cleared.
     */
    public final Holder broadcastHolder = new Holder();

    public BillingClientCore(AdConfig eventLogger, BroadcastManager broadcastManager) {
        this.eventLogger = eventLogger;
        // The manager is kept only inside the holder.
        this.broadcastHolder.value = broadcastManager;
    }
}
