package app.billing2;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's products: in-app products, subscription products, and which of the in-app ones are
 * acknowledged (kept) or consumed once bought.
 */
public final class PurchaseManager {
    public final Application application;
    public final List<String> inAppSkus;
    public final List<String> productSkus;
    private final List<String> acknowledgeIds;
    private final List<String> consumeIds;

    /** Null lists stand for none. */
    public PurchaseManager(Application application, List<String> inAppSkus, List<String> productSkus, List<String> acknowledgeIds, List<String> consumeIds) {
        this.application = application;
        // The given lists are kept as they are, not copied, so later changes by the caller show
        // here. After construction no list is null.
        this.inAppSkus = inAppSkus != null ? inAppSkus : new ArrayList<>();
        this.productSkus = productSkus != null ? productSkus : new ArrayList<>();
        this.acknowledgeIds = acknowledgeIds != null ? acknowledgeIds : new ArrayList<>();
        this.consumeIds = consumeIds != null ? consumeIds : new ArrayList<>();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<String> getAcknowledgeIds() {
        return acknowledgeIds;
    }

    public List<String> getConsumeIds() {
        return consumeIds;
    }
}
