package app.billing2;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import logging.BillingLogger;

/** Shared helpers of the billing code: its logger, connection ids, random ids and the product lists. */
public final class PurchaseUtils {
    private static final BillingLogger LOGGER = new BillingLogger("BillingPay");
    /**
     * The counter lives only in memory, so ids start again from 1 in a new process.
     */
    private static final AtomicInteger CONNECTION_IDS = new AtomicInteger();

    private PurchaseUtils() {
    }

    public static BillingLogger getLogger() {
        return LOGGER;
    }

    /** The id of the next connection attempt: 1, 2, 3... */
    public static int nextConnectionId() {
        // Atomic, so concurrent callers never get the same id. After Integer.MAX_VALUE it wraps to
        // negative values.
        return CONNECTION_IDS.incrementAndGet();
    }

    /** A new random id. */
    public static String randomId() {
        return UUID.randomUUID().toString();
    }

    /** The in-app products followed by the subscription products. */
    public static List<String> allSkus(PurchaseManager manager) {
        // A new list, so manager.inAppSkus is not changed. A product in both lists appears twice.
        ArrayList<String> skus = new ArrayList<>(manager.inAppSkus);
        skus.addAll(manager.productSkus);
        return skus;
    }
}
