package app.billing6;

import com.android.billingclient.api.Purchase;

import java.util.HashSet;
import java.util.Set;

/** Guards each purchase so that only one acknowledge or consume of it runs at a time. */
public final class PurchaseStore {
    /** beginProcessing: the purchase is now being processed by the caller. */
    public static final int STARTED = 2;
    /** beginProcessing: another caller is already processing the purchase. */
    public static final int BUSY = 1;

    /**
     * Each key is the purchase's d() value; beginProcessing adds it and finishProcessing removes
     * it.
     */
    private final Set<String> processing = new HashSet<>();

    /** STARTED when the caller may process the purchase, BUSY while another caller does. */
    public synchronized int beginProcessing(Purchase purchase) {
        // A second call with the same key gets BUSY until finishProcessing frees the key, so each
        // caller that got STARTED must call finishProcessing.
        return processing.add(purchase.d()) ? STARTED : BUSY;
    }

    public synchronized void finishProcessing(Purchase purchase) {
        // Removing a key that is not held does nothing, so a repeated finish is harmless.
        processing.remove(purchase.d());
    }
}
