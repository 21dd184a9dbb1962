package billing;

import java.util.List;

/**
 * Hands purchase updates from the billing client to the app's listener, when one is set.
 */
public final class BroadcastManager {
    /** Told of each purchase update. */
    public interface UpdateListener {
        void onUpdate(BillingResult billingResult, List purchases);
    }

    /** The flags the update broadcast is registered with (none). */
    public static final int FLAG = 0;

    /**
     * Null until a listener is set; it can be replaced at any time.
     */
    public UpdateListener listener;
}
