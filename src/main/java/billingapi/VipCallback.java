package billingapi;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Decides the VIP state from the owned purchases and is told when it changes. */
public interface VipCallback {
    /**
     * Returns the VIP state decided from isVip and both purchase lists.
     */
    boolean processVip(boolean isVip, List<? extends Purchase> purchases, List<? extends Purchase> subscriptions);

    void vipStatusRefresh();
}
