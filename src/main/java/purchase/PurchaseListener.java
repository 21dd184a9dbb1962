package purchase;

import com.android.billingclient.api.Purchase;

/**
 * A purchase screen, told when a purchase flow starts, when it ends (with the purchase, when
 * there is one) and when it could not be launched.
 */
public interface PurchaseListener {
    void onPurchasesUpdatedStart();

    /**
     * purchase may be null even when the flow ends.
     */
    void onPurchasesUpdatedEnd(boolean success, Purchase purchase);

    void onLaunchError(String message);
}
