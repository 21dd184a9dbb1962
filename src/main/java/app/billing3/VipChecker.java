/*
 * Holds one shared PurchaseVerifier set up with type 1 and no listener, the two premium SKU ids
 * and a cache map, and answers whether the user is VIP from the billing manager's current state.
 */
package app.billing3;

import counter.AdCounter;

import android.util.ArrayMap;

import app.billing2.PurchaseUtils;
import app.billing6.AppInitializer;
import app.billing6.AppStateHolder;
import app.billing6.BillingManager;
import app.vip.VipManager;

import java.util.Arrays;
import java.util.List;

public abstract class VipChecker {
    public static final ArrayMap vipCache = new ArrayMap();

    public static final PurchaseVerifier verifier;

    public static final List premiumSkus = Arrays.asList(new String[]{"weekly_premium_new", "yearly_premium_new"});

    static {
        PurchaseVerifier purchaseVerifier = new PurchaseVerifier();
        AdCounter counter = new AdCounter();
        counter.type = 1;
        purchaseVerifier.config = counter;
        purchaseVerifier.listener = null;
        verifier = purchaseVerifier;
    }

    // True only when a VIP status could be determined and it is set.
    public static boolean isVip() {
        Boolean bool;
        // Runs before AppStateHolder.instance is read on the next line.
        AppInitializer.init();
        BillingManager manager = AppStateHolder.instance;
        // When the manager is not ready, the state is logged and the result is null, which isVip
        // turns into false.
        if (!manager.ready) {
            PurchaseUtils.getLogger().log(BillingManager.LOG_TAG_PLACEHOLDER);
            bool = null;
        } else {
            VipManager vipManager = manager.vipManager;
            // A missing vipManager gives false; otherwise processVip decides from the first
            // property's flag together with the verifier's status and source.
            bool = vipManager != null ? vipManager.processVip(((Boolean) vipManager.vipFlag.getValue(vipManager, VipManager.PROPERTIES[0])).booleanValue(), vipManager.verifier.getStatus(), vipManager.verifier.getSource()) : false;
        }
        return bool != null && bool.booleanValue();
    }
}
